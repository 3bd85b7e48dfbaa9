// Stand-in for Firebase components' lazy set of providers (com.google.firebase.components) under the
// name p.CollectionTask uses: providers wait in a queue until the values are resolved.
package r5;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import util.function.Supplier;

public final class CollectionHolder {
    /** Null until resolve() runs; afterwards each provider's value. */
    public volatile Collection<Object> resolvedValues = null;
    public final Collection<Supplier<?>> providers;

    public CollectionHolder(Collection<Supplier<?>> providers) {
        this.providers = providers;
    }

    /** Turns every queued provider into its value; later providers are resolved as they come. */
    public synchronized void resolve() {
        Set<Object> values = new LinkedHashSet<>();
        for (Supplier<?> provider : providers) {
            values.add(provider.get());
        }
        providers.clear();
        resolvedValues = values;
    }
}
