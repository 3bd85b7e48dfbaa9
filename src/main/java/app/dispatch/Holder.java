package app.dispatch;

import kotlin.jvm.functions.Function0;

/**
 * Adds no members to Function0; it only narrows the type.
 */
public interface Holder<T> extends Function0<T> {}
