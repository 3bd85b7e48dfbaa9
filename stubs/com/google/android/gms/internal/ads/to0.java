// Stand-in for the Google Mobile Ads SDK's engine callback: delivers its payload each time it runs (renamed internal class to0).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class to0 {
    public final EnginePayload payload = new EnginePayload();
    public final List<Object> delivered = new ArrayList<>();

    public void deliver() {
        delivered.add(payload.value);
    }
}
