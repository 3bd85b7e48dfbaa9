// Stand-in for the Google Mobile Ads SDK's message handler: the messages and their arguments it received (renamed internal class xf1).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class xf1 {
    public final List<Object[]> received = new ArrayList<>();

    public void handleMessage(String message, Object argument) {
        received.add(new Object[]{message, argument});
    }
}
