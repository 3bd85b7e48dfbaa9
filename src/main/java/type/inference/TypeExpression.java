/*
 * TypeMarker subtype extended by ProperType and WildcardType; it declares nothing itself.
 */
package type.inference;

public interface TypeExpression extends TypeMarker {
}
