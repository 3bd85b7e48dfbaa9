/*
 * Checks two small dispatchers. OrderComparator sorts names by their index in the shared static
 * list OrderedValues.order. MainThreadTask takes an int type that picks which action runs on the
 * object it is given. Because the order list is static, clearOrder empties it after each test so
 * that one test's entries cannot change another's sort. The dispatch test runs one task per type
 * and checks the visible effect of each branch.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.ErrorRelay;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.hb1;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.x20;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import config.OrderedValues;

@RunWith(RobolectricTestRunner.class)
public class OrderAndDispatchTest {

    @After
    public void clearOrder() {
        OrderedValues.order.clear();
    }

    @Test
    public void orderComparatorSortsByTheConfiguredOrder() {
        // The indices are native 0, banner 1 and interstitial 2. "unknown" is not in the list.
        OrderedValues.order.addAll(Arrays.asList("native", "banner", "interstitial"));
        List<String> names = new ArrayList<>(Arrays.asList("interstitial", "banner", "unknown", "native"));

        names.sort(OrderComparator.INSTANCE);

        // A name outside the list has index -1 and so comes first.
        assertEquals(Arrays.asList("unknown", "native", "banner", "interstitial"), names);
    }

    @Test
    public void mainThreadTaskRunsTheBranchItsTypeNames() {
        List<Integer> loadErrors = new ArrayList<>();
        // Type 0 hands the value 1 to its target, so the list records 1.
        new MainThreadTask(0, (com.google.android.gms.internal.ads.fy) loadErrors::add).run();
        assertEquals(Arrays.asList(1), loadErrors);

        c20 video = new c20(null);
        x20 holder = new x20();
        holder.listener = video;
        // Type 1 reaches the video object through the holder's listener field, which records
        // "ended".
        new MainThreadTask(1, holder).run();
        assertEquals(Arrays.asList("ended"), video.events);

        ne0 pending = new ne0();
        // Type 3 completes the pending result with true.
        new MainThreadTask(3, pending).run();
        assertTrue(pending.result.isDone());
        assertEquals(Boolean.TRUE, pending.result.get());

        List<Map> sent = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        // Every event the reporter sends goes through the lambda, so the size of sent counts the
        // events.
        kr0 initializer = new kr0(new oq0((event, immediate) -> sent.add(event)), () -> finished.add("done"));
        new MainThreadTask(4, initializer).run();
        new MainThreadTask(4, initializer).run();
        // The init event goes out once; the finish callback runs every time.
        assertEquals(1, sent.size());
        assertEquals("init_finished", sent.get(0).get("action"));
        assertTrue(initializer.reporter.initReported);
        assertEquals(Arrays.asList("done", "done"), finished);
        assertTrue(initializer.finished);

        List<Integer> errors = new ArrayList<>();
        // Types 7 and 8 each deliver a fixed error code, 4 and 6. The list order shows that the
        // type 7 task ran first.
        new MainThreadTask(7, new b31(new ErrorRelay(error -> errors.add(error.errorCode)))).run();
        new MainThreadTask(8, new hb1(error -> errors.add(error.errorCode))).run();
        assertEquals(Arrays.asList(4, 6), errors);

        List<String> deferred = new ArrayList<>();
        // Type 9 runs the lambda given to its target.
        new MainThreadTask(9, new com.google.android.gms.internal.ads.lh1(() -> deferred.add("ran"))).run();
        assertEquals(Arrays.asList("ran"), deferred);
    }
}
