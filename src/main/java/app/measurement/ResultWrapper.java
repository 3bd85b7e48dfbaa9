package app.measurement;

import app.common.Preconditions;

public final class ResultWrapper {

    public final ResultDelegate delegate;

    /**
     * A null delegate is rejected at construction.
     */
    public ResultWrapper(ResultDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
