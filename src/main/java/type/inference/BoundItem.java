/*
 * Empty type for single bounds that InferenceContext indexes and substitutes.
 */
package type.inference;

public interface BoundItem {
}
