// Stand-in for the Google Mobile Ads SDK's ad builder: collects the parts added to it (renamed internal class ig).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ig {
    public final List<tf> parts = new ArrayList<>();

    public void add(tf part) {
        parts.add(part);
    }
}
