/*
 * Marker interface with two type parameters and no members.
 */
package app.dispatch;

public interface Entry<K, V> {}
