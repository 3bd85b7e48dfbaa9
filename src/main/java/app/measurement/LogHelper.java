/*
 * Binds a Logger to a fixed level and two flags, so each call forwards its message and up to three
 * arguments to logAt with those settings. Argument slots a method does not take are passed as
 * null.
 */
package app.measurement;

public final class LogHelper {
  public final boolean loggingEnabled;
  public final boolean debugEnabled;
  public final int level;
  public final Logger sink;

  /**
   * The constructor takes level before the two flags; the values are stored unchanged and stay
   * fixed for the helper's life.
   */
  public LogHelper(Logger logger, int level, boolean loggingEnabled, boolean debugEnabled) {
    this.sink = logger;
    this.level = level;
    this.loggingEnabled = loggingEnabled;
    this.debugEnabled = debugEnabled;
  }

  /**
   * Only this method fills all three argument slots, and here the message comes before the
   * arguments.
   */
  public final void logFormatted(String message, Object arg1, Object arg2, Object arg3) {
    this.sink.logAt(this.level, this.loggingEnabled, this.debugEnabled, message, arg1, arg2, arg3);
  }

  public final void logMessage(String message) {
    this.sink.logAt(this.level, this.loggingEnabled, this.debugEnabled, message, null, null, null);
  }

  /**
   * The arguments come before the message in this signature, but logAt still receives the message
   * first, then arg1 and arg2.
   */
  public final void logTwoValues(Object arg1, Object arg2, String message) {
    this.sink.logAt(this.level, this.loggingEnabled, this.debugEnabled, message, arg1, arg2, null);
  }

  public final void logValue(Object arg1, String message) {
    this.sink.logAt(this.level, this.loggingEnabled, this.debugEnabled, message, arg1, null, null);
  }

  /**
   * The short form the callers use: a message alone, or one or two values before the message,
   * as logMessage, logValue and logTwoValues take them.
   */
  public final void log(String message) {
    logMessage(message);
  }

  public final void log(Object arg1, String message) {
    logValue(arg1, message);
  }

  public final void log(Object arg1, Object arg2, String message) {
    logTwoValues(arg1, arg2, message);
  }
}
