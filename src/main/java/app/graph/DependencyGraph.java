/*
 * Topologically sorts nodes by depth-first search: visit appends a node to the given sorted list
 * only after every node it depends on in edges, and throws on a cycle.
 */
package app.graph;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
	public final Pools.SimplePool cache = new Pools.SimplePool<>(10);
	public final ArrayList<T> sorted = new ArrayList<>();
	public final SimpleArrayMap<T, ArrayList<T>> edges = new SimpleArrayMap<>();
	public final HashSet<T> visited = new HashSet<>();

	public final void visit(T object, ArrayList<T> sorted, HashSet<T> visited) {
		if (sorted.contains(object)) {
			return;
		}
		// The visited set holds only the current recursion path, so meeting a node already on it
		// means a cycle.
		if (visited.contains(object)) {
			throw new RuntimeException("This graph contains cyclic dependencies");
		}
		visited.add(object);
		ArrayList<T> dependencies = edges.getOrDefault(object, null);
		if (dependencies != null) {
			int size = dependencies.size();
			for (int i = 0; i < size; i++) {
				visit(dependencies.get(i), sorted, visited);
			}
		}
		visited.remove(object);
		sorted.add(object);
	}
}
