// Stand-in for a scrambled Play services measurement proto (not served): one app's remote config.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    public final Map<String, String> values = new HashMap<>();
}
