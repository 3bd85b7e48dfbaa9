/*
 * TypeMarker subtype whose lower and upper bounds InferenceContext returns.
 */
package type.inference;

public interface ReferenceType extends TypeMarker {
}
