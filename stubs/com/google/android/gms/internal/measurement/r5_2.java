// Stand-in for a scrambled Play services measurement proto builder (not served): it holds the message
// being built; sfsfsd() readies it for a change and dsfsdgh() hands out the built message.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    public Object cobdfdnst;
    public boolean built;

    public r5_2(Object message) {
        this.cobdfdnst = message;
    }

    /** A built message is not changed any more; a change after building throws. */
    public final void sfsfsd() {
        if (built) {
            throw new IllegalStateException("Message already built");
        }
    }

    public final Object dsfsdgh() {
        built = true;
        return cobdfdnst;
    }
}
