package app.measurement;

/**
 * What a ResultWrapper hands results to.
 */
public interface ResultDelegate {
}
