/*
 * Common supertype of CaptureResult, CapturedMarker and InferenceVariable; it declares no methods.
 */
package type.inference;

public interface SubtypeMarker {
}
