package app.dispatch;

/**
 * First input of ResultFactory.createBound.
 */
public interface Receiver {
}
