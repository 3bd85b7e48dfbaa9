package app.dispatch;

import base.Action;

/**
 * Adds no members to Action; it only narrows the type.
 */
public interface Transformer<P extends Object, R extends Object> extends Action<P, R> {}
