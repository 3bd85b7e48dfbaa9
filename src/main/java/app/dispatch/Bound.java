package app.dispatch;

/**
 * What ResultFactory.createBound builds from a receiver, an outcome and its data.
 */
public interface Bound {
}
