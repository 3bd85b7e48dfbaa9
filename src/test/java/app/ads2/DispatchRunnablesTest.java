/*
 * Checks that DispatchRunnable, EventRunnable, ActionRunnable and ActionAdapter run the branch
 * chosen by their integer kind. Each case builds a small target object and asserts the effect it
 * records. Several targets keep what they receive in public lists (received, sent, applied,
 * events, delivered), which the assertions read directly. The playback test follows
 * ExoPlayerImpl's pending-operation count through three kind-3 dispatches. An update is applied
 * only once its acknowledgements bring the pending count to zero, and a discontinuity seen earlier
 * is carried into that applied call. ShadowLooper.idleMainLooper is called wherever a branch posts
 * work to the main thread instead of doing it at once.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.PlayerHolder;
import com.google.android.gms.internal.ads.MediaSourceHolderSnapshot;
import com.google.android.gms.internal.ads.PlaybackInfo;
import com.google.android.gms.internal.ads.DefaultAnalyticsCollector;
import com.google.android.gms.internal.ads.MediaPeriodId;
import com.google.android.gms.internal.ads.ExoPlayerImpl;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.Timeline;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.PlaylistTimeline;
import com.google.android.gms.internal.ads.PlaybackInfoUpdate;
import com.google.android.gms.internal.ads.qg0;
import com.google.android.gms.internal.ads.rg0;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.xa2;
import com.google.android.gms.internal.ads.xf1;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.to0;
import com.google.android.gms.internal.ads.yb1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads3.ActionRunnable;
import app.webengine.ActionAdapter;
import app.callbacks.ErrorEvent;
import dynamic.WrappedObject;

/** The lambda-switch runnables run the branch that their kind names. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnablesTest {

    @Test
    public void dispatchRunnableKinds() {
        Application app = RuntimeEnvironment.getApplication();
        AdViewContainer banner = new AdViewContainer(new FrameLayout(app));
        View frame = new View(app);
        new DispatchRunnable(banner, 0, new WrappedObject<>(frame)).run();
        // Kind 0 with a wrapped view adds that view to the banner's container, where it becomes
        // the first child.
        assertSame(frame, banner.container.getChildAt(0));

        xf1 handler = new xf1();
        new DispatchRunnable(handler, 2, "onAdLoaded").run();
        // Kind 2 passes the string to the handler as the first argument of its first recorded
        // call.
        assertEquals("onAdLoaded", handler.received.get(0)[0]);

        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        IllegalStateException failure = new IllegalStateException("renderer");
        new DispatchRunnable(new de2(new xa2(new PlayerHolder(collector))), 4, failure).run();
        // Kind 4 reports the failure to the collector as event 1029, inside an ErrorEvent that
        // holds the same exception instance.
        assertEquals(1029, collector.sent.get(0)[1]);
        assertSame(failure, ((ErrorEvent) collector.sent.get(0)[2]).error);
    }

    @Test
    public void playbackUpdateIsAppliedOnlyWhenNoOperationIsPending() {
        Timeline timeline = new Timeline();
        MediaPeriodId period = new MediaPeriodId("period", -1);
        ExoPlayerImpl player = new ExoPlayerImpl(new PlaybackInfo(timeline, period, 500L, 500L));
        // Starting with 2 pending acknowledgements, the first update, which acknowledges 1, leaves
        // 1 outstanding; the second update brings the count to 0 and is applied.
        player.pendingOperationAcks = 2;
        player.pendingPlayWhenReadyChangeReason = 3;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(new PlaybackInfo(timeline, period, 500L, 500L));
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 4;

        new DispatchRunnable(player, 3, update).run();
        // One operation is still pending: the discontinuity is remembered, nothing is applied.
        assertEquals(1, player.pendingOperationAcks);
        assertTrue(player.pendingDiscontinuity);
        assertTrue(player.applied.isEmpty());

        PlaybackInfoUpdate last = new PlaybackInfoUpdate(new PlaybackInfo(timeline, period, 500L, 500L));
        last.operationAcks = 1;
        new DispatchRunnable(player, 3, last).run();
        assertSame(last.playbackInfo, player.playbackInfo);
        assertFalse(player.pendingDiscontinuity);
        // Same period and position: no position change is reported, with the remembered reason.
        assertArrayEquals(new Object[]{1, 3, false, 4, -9223372036854775807L, -1}, player.applied.get(0));

        // A move to a content period that starts 2000 us into its window reports the window position.
        Timeline source = new Timeline();
        source.periodUids.add("offset");
        source.positionsInWindowUs.put("offset", 2000L);
        player.mediaSourceHolderSnapshots.add(new MediaSourceHolderSnapshot());
        PlaybackInfoUpdate moved = new PlaybackInfoUpdate(new PlaybackInfo(new PlaylistTimeline(source), new MediaPeriodId("offset", -1), 300L, 300L));
        moved.operationAcks = 1;
        moved.positionDiscontinuity = true;
        moved.discontinuityReason = 1;
        player.pendingOperationAcks = 1;
        new DispatchRunnable(player, 3, moved).run();
        // 2300 is the period's 2000 us start in its window plus the 300 position; true marks the
        // position change, and 1 is this update's own reason.
        assertArrayEquals(new Object[]{1, 3, true, 1, 2300L, -1}, player.applied.get(1));
    }

    @Test
    public void eventRunnableKinds() {
        List<Integer> failures = new ArrayList<>();
        LightweightSdkCallback loader = new LightweightSdkCallback(new LiteAdLoader(failures::add));
        loader.onAdLoaded(null);
        ShadowLooper.idleMainLooper();
        // onAdLoaded(null) is routed as a failure, and the code 1 reaches the list only after the
        // main looper is idled.
        assertEquals(Arrays.asList(1), failures);

        List<String> pending = new ArrayList<>();
        new EventRunnable(1, (util.PendingTask) () -> pending.add("run")).run();
        assertEquals(Arrays.asList("run"), pending);

        View view = new View(RuntimeEnvironment.getApplication());
        c20 video = new c20(view);
        w10 controller = new w10();
        controller.videoView = video;
        // Kind 2 runs twice so the assertions can show which effects repeat: the stop repeats, but
        // the hiding and the posted frame step do not.
        new EventRunnable(2, controller).run();
        new EventRunnable(2, controller).run();
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertTrue(controller.viewHidden);
        ShadowLooper.idleMainLooper();
        // Two stops, and the hidden view's frame step posted only once.
        assertEquals(Arrays.asList("stop", "stop", "frame"), video.events);
    }

    @Test
    public void actionRunnableKinds() {
        List<String> done = new ArrayList<>();
        new ActionRunnable(0, (app.ads3.WorkerTask) () -> done.add("work")).run();
        assertEquals(Arrays.asList("work"), done);

        c20 video = new c20(null);
        // With playing set, kind 2 records pause and then paused, and leaves playing false.
        video.playing = true;
        w10 controller = new w10();
        controller.videoView = video;
        new ActionRunnable(2, controller).run();
        assertEquals(Arrays.asList("pause", "paused"), video.events);
        assertFalse(video.playing);

        List<qg0> events = new ArrayList<>();
        rg0 listener = events::add;
        new ActionRunnable(listener).run();
        // The fence keeps the method-reference listener strongly reachable up to this point, so
        // garbage collection cannot clear it before the check.
        java.lang.ref.Reference.reachabilityFence(listener);
        assertEquals(Arrays.asList(qg0.CLOSED), events);

        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        new ActionRunnable(5, collector).run();
        assertEquals(1028, collector.sent.get(0)[1]);
        assertEquals(12, ((td0) collector.sent.get(0)[2]).code);
        // Kind 5 sends event 1028 carrying a td0 with code 12, and also releases the collector's
        // listeners.
        assertTrue(collector.listeners.released);
    }

    @Test
    public void actionAdapterKinds() throws Exception {
        List<Object> seen = new ArrayList<>();
        ResponseInfoParcelable error = new ResponseInfoParcelable(0, "closed", "inspector", null, null);
        new ActionAdapter(6, error).deliverTo((ResponseVisitor) seen::add);
        List<ly> rewards = new ArrayList<>();
        new ActionAdapter(2, new ex("coins", 5)).deliverTo((com.google.android.gms.internal.ads.zx) rewards::add);
        // Kind 6 delivers the ResponseInfoParcelable instance itself to the visitor, and kind 2
        // passes the ex's "coins" and 5 on as the type and amount of an ly.
        assertSame(error, seen.get(0));
        assertEquals("coins", rewards.get(0).type);
        assertEquals(5, rewards.get(0).amount);

        yb1 session = new yb1();
        session.payload = "payload";
        to0 callback = new to0();
        ActionAdapter adapter = new ActionAdapter(3, session);
        adapter.accept(callback);
        // The session keeps the callback, which ran with the session's payload.
        assertSame(callback, session.callback);
        assertEquals(Arrays.asList("payload"), callback.delivered);
        // run() after accept clears the session's callback, so the session holds the callback only
        // between these two calls.
        adapter.run();
        assertEquals(null, session.callback);

        java.io.StringWriter text = new java.io.StringWriter();
        android.util.JsonWriter writer = new android.util.JsonWriter(text);
        writer.beginObject();
        new ActionAdapter(4, "timeout").writeTo(writer);
        writer.endObject();
        writer.close();
        // Kind 4 writes the string as error_description inside a params object into an object the
        // caller has already opened; the test opens and closes that outer object itself.
        assertEquals("{\"params\":{\"error_description\":\"timeout\"}}", text.toString());
    }
}
