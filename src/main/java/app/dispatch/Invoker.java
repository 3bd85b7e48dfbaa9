/*
 * Casts its argument to Bindings.Invocation and returns whatever that invocation's action returns.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class Invoker implements Function1 {
	@Override
	public final Object invoke(Object param) {
		return ((Bindings.Invocation) param).action.invoke();
	}
}
