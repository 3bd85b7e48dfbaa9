/*
 * Marker type for bound sequences; InferenceContext reads its size and items.
 */
package type.inference;

public interface BoundCollection {
}
