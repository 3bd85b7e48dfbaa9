package app.dispatch;

import base.Lazy;

/**
 * Adds no members to Lazy; it only narrows the type.
 */
public interface Source<T> extends Lazy<T> {}
