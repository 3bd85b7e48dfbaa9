/*
 * Immutable holder for a single name string, set once in the constructor.
 */
package app.measurement;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
