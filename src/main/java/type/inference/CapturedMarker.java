/*
 * Empty SubtypeMarker subtype; it declares nothing beyond that relation.
 */
package type.inference;

public interface CapturedMarker extends SubtypeMarker {
}
