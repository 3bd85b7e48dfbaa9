// Stand-in for a scrambled Play services measurement proto builder (not served): it holds the message
// being built; copyOnWrite() readies it for a change and build() hands out the built message.
package com.google.android.gms.internal.measurement;

public final class MessageBuilder {
    public Object instance;
    public boolean built;

    public MessageBuilder(Object message) {
        this.instance = message;
    }

    /** A built message is not changed any more; a change after building throws. */
    public final void copyOnWrite() {
        // This throws; protobuf-lite instead copies a built message before changing it.
        if (built) {
            throw new IllegalStateException("Message already built");
        }
    }

    public final Object build() {
        built = true;
        return instance;
    }
}
