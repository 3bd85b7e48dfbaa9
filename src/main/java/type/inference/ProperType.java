/*
 * TypeExpression subtype taken by queries such as boundOfProper and modeOf.
 */
package type.inference;

public interface ProperType extends TypeExpression {
}
