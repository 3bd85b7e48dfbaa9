package app.dispatch;

import base.Action;

public final class Invoker implements Action {
	@Override
	public final Object invoke(Object param) {
		// The parameter must be a Bindings.Invocation, or the cast throws ClassCastException.
		return ((Bindings.Invocation) param).action.invoke();
	}
}
