/*
 * Declares constructors for the Bindings variants: most take a Function0 or Function1 source,
 * createEmpty and createCallback take none, and createBound combines a Receiver, a
 * Transformation.Outcome and Data.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import transform.Transformation;

public interface ResultFactory {
    DefaultBinding createDefault(Function0 source);
    Bindings.Base createWith(Function0 source);
    Bindings.Failure createFailure(Function0 source);

    Bindings.Empty createEmpty();

    Bindings.Transform createTransform(Function1 source);
    Bindings.Hook createCallback();
    Bindings.Mapped createMapped(Function1 source);
    Bound createBound(Receiver receiver, Transformation.Outcome result, Data data);
}
