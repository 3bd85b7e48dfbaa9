/*
 * SubtypeMarker whose bounds InferenceContext.variableBounds returns as VariableBounds.
 */
package type.inference;

public interface InferenceVariable extends SubtypeMarker {
}
