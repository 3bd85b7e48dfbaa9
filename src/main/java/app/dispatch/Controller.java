/*
 * Declares a lifecycle contract of two no-argument calls, start and stop.
 */
package app.dispatch;

public interface Controller {
    void start();
    void stop();
}
