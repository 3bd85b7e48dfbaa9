/*
 * Declares an empty abstract base type carrying no state or behaviour.
 */
package app.misc;

public abstract class BaseMarker {}
