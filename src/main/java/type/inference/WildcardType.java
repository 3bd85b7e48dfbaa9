/*
 * TypeExpression subtype whose bound InferenceContext.wildcardBound returns.
 */
package type.inference;

public interface WildcardType extends TypeExpression {
}
