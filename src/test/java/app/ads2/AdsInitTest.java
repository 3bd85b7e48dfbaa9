/*
 * Two tests of RunnableTask kinds. The first wires a new AdsSettingsManager by hand: it connects
 * the service, sets its listener and handler, and initializes fi so that the registry entry for
 * fi.k8 reads true. It then runs the init RunnableTask on r00.serial, and the manager counts as
 * initialized only after the main looper is idled. The second test runs a load RunnableTask
 * through AdLoaderHelper, using an anonymous loader that records each onAdLoaded context. It also
 * runs two failure RunnableTasks, one with an error consumer and one with a null consumer.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.r00;
import com.google.android.gms.internal.ads.sr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdsSettingsManager;
import ads.SettingsListener;
import app.ads.AdLoaderHelper;
import app.tasks.FailureCallback;

/** The Mobile Ads init path that MyApp runs, and the other kinds of RunnableTask. */
@RunWith(RobolectricTestRunner.class)
public class AdsInitTest {

    @Test
    public void initRunnableInitializesTheSettingsManagerThroughTheFallbackService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh manager: the application's own start may already have initialized the shared one.
        AdsSettingsManager manager = new AdsSettingsManager();
        // isInitializing is set before the start, and the final assertions expect it to be cleared
        // once the manager reports itself initialized.
        manager.isInitializing = true;
        manager.connectService(app);
        manager.adsService.setSettingsManager(new SettingsListener(manager));
        manager.adsService.setHandler(new sr());
        fi.initialize(app);
        // Checking the registry entry here tells a setup failure apart from a failure of the init
        // runnable itself.
        assertTrue((Boolean) ServiceRegistry.INSTANCE.thirdService.get(fi.k8));

        r00.serial.execute(new RunnableTask(manager, app));
        // The executor is serial: once this returns, the init runnable has run.
        r00.serial.submit(() -> { }).get();

        // The fallback service reports completion through the main thread.
        assertFalse(manager.isInitialized);
        ShadowLooper.idleMainLooper();
        assertTrue(manager.isInitialized);
        assertFalse(manager.isInitializing);
    }

    @Test
    public void loadAndFailureKinds() {
        List<AdContext> loaded = new ArrayList<>();
        AdLoaderStub loader = new AdLoaderStub() {
            @Override public void onAdLoadedWithCode(AdContext adContext, int value) { }
            @Override public void onAdLoaded(AdContext adContext) { loaded.add(adContext); }
            @Override public String getAdRequestId() { return null; }
            @Override public boolean hasAdContent() { return false; }
            @Override public String getMediationAdapter() { return null; }
        };
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.keywords.add("proxy");
        AdRequestParams params = new AdRequestParams(builder);
        // The snapshot is a view: a keyword added later is still seen.
        builder.keywords.add("vpn");
        Application app = RuntimeEnvironment.getApplication();

        new RunnableTask(new AdLoaderHelper(app, loader, AdLoaderFactory.INSTANCE), params).run();

        assertEquals(1, loaded.size());
        // Two keywords means the params still see "vpn", which was added after the snapshot was
        // taken. The context carries a 60000 ms timeout and takes its package name from the
        // application.
        assertEquals(2, loaded.get(0).keywords.size());
        assertEquals(60000, loaded.get(0).timeoutMillis);
        assertEquals(app.getPackageName(), loaded.get(0).packageName);

        List<Exception> errors = new ArrayList<>();
        IllegalStateException error = new IllegalStateException("task failed");
        new RunnableTask(new FailureCallback(errors::add), 3, (app.tasks.TaskResult) () -> error).run();
        // The run with a null consumer must finish without throwing, and only the first run's
        // error reaches the list.
        new RunnableTask(new FailureCallback(null), 3, (app.tasks.TaskResult) () -> error).run();
        assertEquals(Arrays.asList(error), errors);
    }
}
