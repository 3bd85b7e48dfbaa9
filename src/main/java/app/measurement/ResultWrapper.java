/*
 * Wraps one ResultDelegate, passed through Preconditions.checkNotNull before being stored in the
 * final field.
 */
package app.measurement;

import validation.Preconditions;

public final class ResultWrapper {

    public final ResultDelegate delegate;

    public ResultWrapper(ResultDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
