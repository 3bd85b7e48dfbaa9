/*
 * Single-method source of a flag value, queried by Flag.resolveValue.
 */
package app.measurement;

public interface ValueSupplier2 {
    Object getValue();
}
