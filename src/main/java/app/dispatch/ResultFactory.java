package app.dispatch;

import base.Action;

import base.Lazy;

import transform.Transformation;

/**
 * Each method builds one kind of binding or result from its source.
 */
public interface ResultFactory {
    DefaultBinding createDefault(Lazy source);
    Bindings.Base createWith(Lazy source);
    Bindings.Failure createFailure(Lazy source);

    Bindings.Empty createEmpty();

    Bindings.Transform createTransform(Action source);
    Bindings.Hook createCallback();
    Bindings.Mapped createMapped(Action source);
    /**
     * Unlike the other methods, this one takes three inputs.
     */
    Bound createBound(Receiver receiver, Transformation.Outcome result, Data data);
}
