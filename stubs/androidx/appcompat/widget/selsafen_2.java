// Stand-in for the Google Mobile Ads SDK's receiver-registration helper (renamed class kept under an
// androidx.appcompat.widget name): registers with the exported flag that API 33+ asks for.
package androidx.appcompat.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class selsafen_2 {
    private selsafen_2() {
    }

    public static void sfewsx(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
