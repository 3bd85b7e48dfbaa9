/*
 * Opaque value that orderedBound produces and orderingRank turns into an int.
 */
package type.inference;

public interface TypeOrdering {
}
