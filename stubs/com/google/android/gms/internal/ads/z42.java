// Stand-in for a scrambled Play services iterator (not served): walks the keys of an event's
// parameter bundle.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

import app.measurement.ParcelableValue;

public final class z42 implements Iterator<String> {
    public final Iterator<String> keys;

    public z42(ParcelableValue value) {
        this.keys = value.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
