/*
 * Single compatibility check between two type expressions, inherited by InferenceContext.
 */
package type.inference;

public interface TypeRelationChecker {
    boolean isCompatible(TypeExpression typeExpression, TypeExpression typeExpression2);
}
