// Stand-in for the Google Mobile Ads SDK's client pipeline (the creators the client singleton holds) and its
// fallback recorder.
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.vu;

import java.util.ArrayList;
import java.util.List;

public class AdPipeline {
    /** Formats ("banner", "search", ...) that had to fall back, in order. */
    public static final List<String> fallbacks = new ArrayList<>();

    public final AdManagerCreator adManagerCreator;
    public final AdLoaderCreator adLoaderCreator;
    public final SettingsCreator settingsCreator;
    public final qm first;
    public final vu second;

    public AdPipeline(AdManagerCreator adManagerCreator, AdLoaderCreator adLoaderCreator, SettingsCreator settingsCreator, qm first, vu second) {
        this.adManagerCreator = adManagerCreator;
        this.adLoaderCreator = adLoaderCreator;
        this.settingsCreator = settingsCreator;
        this.first = first;
        this.second = second;
    }

    public static void recordFallback(Context context, String format) {
        synchronized (fallbacks) {
            fallbacks.add(format);
        }
        a10.info("Using a fallback " + format + " ad manager for " + context.getPackageName());
    }
}
