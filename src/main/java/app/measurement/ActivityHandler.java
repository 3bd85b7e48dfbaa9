/*
 * Declares one callback, handle, which receives a long timestamp.
 */
package app.measurement;

public interface ActivityHandler {
    void handle(long timestamp);
}
