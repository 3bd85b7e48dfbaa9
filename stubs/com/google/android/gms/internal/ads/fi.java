// Stand-in for the Google Mobile Ads SDK's flag table and its one-time initialization (renamed internal
// class fi). Flag values come from the app's "ads_flags" preferences, each falling back to its default.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class fi {
    public static final String STORE_NAME = "ads_flags";

    /** Initialization off the calling thread (MyApp's executor choice). */
    public static final vh k8 = new vh("init_off_calling_thread", true);
    /** Attaching the banner frame through a posted task. */
    public static final vh l8 = new vh("post_ad_frame_attach", false);
    /** Copying the engine payload before its callback runs. */
    public static final vh Y1 = new vh("copy_engine_payload", true);
    /** Delay in milliseconds before the JavaScript-engine load check runs again. */
    public static final IntFlag engineLoadCheckDelayMs = new IntFlag("engine_load_check_delay_ms", 1000);
    /** Reporting the "init_finished" event. */
    public static final vh P0 = new vh("report_init_finished", true);
    /** Skipping the "init_finished" event. */
    public static final vh w6 = new vh("skip_init_finished", false);
    /** Keeping the Volley cache in its own "admob_volley" folder. */
    public static final vh O2 = new vh("volley_own_cache_dir", true);
    /** Holding screen-state receivers weakly. */
    public static final vh o2 = new vh("weak_screen_receivers", false);
    /** Registering the screen-state receiver through the compat helper on API 33+. */
    public static final vh c8 = new vh("screen_receiver_compat", true);
    /** Linking the device for in-app preview. */
    public static final vh Z6 = new vh("in_app_preview_link", true);
    /** Base URL of the in-app preview service; empty until configured. */
    public static final zh c3 = new zh("in_app_preview_url", "");

    static volatile SharedPreferences store;

    private fi() {
    }

    /** Opens the flag store once; later calls keep the first one. */
    public static void initialize(Context context) {
        if (store != null) {
            return;
        }
        synchronized (fi.class) {
            if (store == null) {
                Context appContext = context.getApplicationContext();
                store = (appContext != null ? appContext : context).getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
            }
        }
    }
}
