// Stand-in for a scrambled Play services measurement parcel (not served): the initialization
// parameters handed to measurement (ids, collection switch, creation time, flags bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f_2 {
    public final long cobdfdnst;
    public final boolean figfsdg;
    public final String supcgder;
    public final String shjfort;
    public final String fljfhoat;
    public final Bundle thrsagow;
    public final String whicxle;

    public f_2(long cobdfdnst, boolean figfsdg, String supcgder, String shjfort, String fljfhoat, Bundle thrsagow, String whicxle) {
        this.cobdfdnst = cobdfdnst;
        this.figfsdg = figfsdg;
        this.supcgder = supcgder;
        this.shjfort = shjfort;
        this.fljfhoat = fljfhoat;
        this.thrsagow = thrsagow;
        this.whicxle = whicxle;
    }
}
