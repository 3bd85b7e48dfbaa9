/*
 * Three modes that InferenceContext.modeOf reports for a proper type.
 */
package type.inference;

public enum InferenceMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
