/*
 * Binding with a fixed result: createResult wraps Defaults.EMPTY, set at construction, with a
 * false flag, whatever firstTime is.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import config.Defaults;

public final class DefaultBinding extends Bindings.Base<Object> {
	public final Object value;

	public DefaultBinding(Bindings bindings, Function0 source) {
		super(bindings, source);
		value = Defaults.EMPTY;
	}

	@Override
	public final Bindings.Result<Object> createResult(boolean firstTime) {
		return new Bindings.Result<>(value, false);
	}
}
