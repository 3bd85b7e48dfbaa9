/*
 * Holds constant flags; the boxed default and the debug switch are both false.
 */
package app.handlers;

public final class Flags {
    public static final Boolean defaultValue = Boolean.FALSE;
    public static final boolean DEBUG_MODE = false;
}
