/*
 * Declares an empty interface used only as the target type that TouchExplorationListener wraps.
 */
package jalraren;

public interface TouchExplorationTarget {
}
