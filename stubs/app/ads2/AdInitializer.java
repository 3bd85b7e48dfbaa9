// Stand-in for the Google Mobile Ads SDK's initializer type that the init runnable locks on and calls
// (the settings-manager singleton is one).
package app.ads2;

import android.content.Context;

public abstract class AdInitializer {
    public final Object lock = new Object();

    public abstract void initialize(Context context);
}
