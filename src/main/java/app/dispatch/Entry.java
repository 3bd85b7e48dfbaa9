package app.dispatch;

/**
 * Marker interface with two type parameters and no members.
 */
public interface Entry<K extends Object, V extends Object> {}
