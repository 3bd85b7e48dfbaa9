package app.dispatch;

/**
 * Third input of ResultFactory.createBound.
 */
public interface Data {
}
