package app.model;

/**
 * Gives the value it holds.
 */
public interface ValueProvider {
    /**
     * The return type is Object, so callers cast the value to what they expect.
     */
    Object value();
}
