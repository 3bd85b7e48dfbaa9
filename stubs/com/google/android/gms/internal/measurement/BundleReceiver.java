// Stand-in for a scrambled Play services measurement callback (not served): receives the result
// bundle of a measurement call.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface BundleReceiver {
    void onResult(Bundle result);
}
