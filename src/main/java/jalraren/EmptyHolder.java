/*
 * Declares an empty final class with no fields or methods.
 */
package jalraren;

public final class EmptyHolder {
}
