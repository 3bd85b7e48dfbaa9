/*
 * Drives ScreenStateMonitor against the test application. register is called twice and must leave
 * exactly one system receiver. Recorders are then put into the monitor's receivers map with their
 * filters, and a screen-off broadcast is sent. Robolectric delivers broadcasts through the main
 * looper, so the test idles it before checking which recorder saw the action.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.ads3.ScreenStateMonitor;

/** The screen-state fan-out registers once and forwards each broadcast to the receivers whose filter has it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStateTest {

    /**
     * Records the action of each broadcast it is handed, in the order received.
     */
    static final class Recorder extends BroadcastReceiver {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            actions.add(intent.getAction());
        }
    }

    @Test
    public void monitorForwardsMatchingBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        monitor.register(app);
        // The second call must see that registration already happened and register nothing more.
        monitor.register(app);
        assertTrue(monitor.registered);
        assertEquals(1, Shadows.shadowOf(app).getRegisteredReceivers().size());

        Recorder screenOff = new Recorder();
        Recorder userPresent = new Recorder();
        // The recorders go into the map after registration, so forwarding must read the map when a
        // broadcast arrives, not when register runs.
        monitor.receivers.put(screenOff, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        monitor.receivers.put(userPresent, new IntentFilter(Intent.ACTION_USER_PRESENT));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast stays queued until the main looper is idled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(java.util.Arrays.asList(Intent.ACTION_SCREEN_OFF), screenOff.actions);
        // The user-present filter does not match screen-off, so that recorder gets nothing.
        assertTrue(userPresent.actions.isEmpty());
    }
}
