/*
 * Empty base interface that ReferenceType and TypeExpression extend.
 */
package type.inference;

public interface TypeMarker {
}
