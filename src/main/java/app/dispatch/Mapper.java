package app.dispatch;

import kotlin.jvm.functions.Function1;

/**
 * Adds no members to Function1; it only narrows the type.
 */
public interface Mapper<P, R> extends Function1<P, R> {}
