/*
 * Subtype marker that InferenceContext.captureResult turns into a CaptureInfo.
 */
package type.inference;

public interface CaptureResult extends SubtypeMarker {
}
