// Stand-in for the Google Mobile Ads SDK's receiver of reported ad events (the source never names its type).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface EventSink {
    void send(Map event, boolean immediate);
}
