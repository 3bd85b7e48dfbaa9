/*
 * Sets up the application process. It records the singleton instance and finds the current process
 * name. Only in the main process, whose name equals the package name, it installs the crash
 * reporter as the default uncaught-exception handler, starts analytics, initializes the ads
 * settings manager at most once and registers activity lifecycle callbacks. Other processes
 * instead get a per-process WebView data directory suffix on API 28 and up. The companion holds an
 * IO-dispatcher coroutine scope that onLowMemory cancels and recreates, along with global flags.
 */
package top.zenrazo.proxy

import android.app.Application
import android.os.Build
import android.os.RemoteException
import android.text.TextUtils
import android.webkit.WebView
import ads.AdsSettingsManager
import app.ads2.RunnableTask
import app.ads2.ServiceRegistry
import ads.SettingsListener
import com.google.android.gms.internal.ads.a10
import com.google.android.gms.internal.ads.fi
import com.google.android.gms.internal.ads.pj
import com.google.android.gms.internal.ads.r00
import com.google.android.gms.internal.ads.sr
import core.BaseApplication
import app.handlers.AppLifecycleCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import report.CrashReporter
import report.initAnalytics

class MyApp : BaseApplication() {

    var counter: Int = 0

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Application.getProcessName exists only from API 28. Older releases read
        // ActivityThread.currentProcessName by reflection, and any failure there yields null.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val clazz = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
                val method = clazz.getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                method.invoke(null) as? String
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
        }

        // A null or empty name fails this check and falls to the secondary-process branch. For
        // example, a process named with a ":remote" suffix after the package name also goes there.
        if (!TextUtils.isEmpty(processName) && processName.equals(packageName, ignoreCase = false)) {
            // main process

            val instance = CrashReporter.instance

            Thread.setDefaultUncaughtExceptionHandler(instance)

            initAnalytics()
            val adsSettingsManager = AdsSettingsManager.getInstance()

            // The labelled run block lets return@adsInit skip the rest of ads setup without
            // leaving onCreate, so the lifecycle callbacks below still register.
            run adsInit@{
                // Make sure the app is not already initialized
                synchronized(adsSettingsManager.lock) {
                    // The check and the set happen under one lock, so only the first caller marks
                    // isInitializing. Any later caller, whether it arrives during initialization
                    // or after it, returns at once.
                    if (adsSettingsManager.isInitializing || adsSettingsManager.isInitialized) {
                        return@adsInit
                    }
                    adsSettingsManager.isInitializing = true
                }

                synchronized(adsSettingsManager.callbackLock) {
                    // A RemoteException from the service calls is only logged, and setup continues
                    // with the initialization steps below.
                    try {
                        adsSettingsManager.connectService(this)
                        adsSettingsManager.adsService.setSettingsManager(SettingsListener(adsSettingsManager))
                        adsSettingsManager.adsService.setHandler(sr())
                    } catch (e: RemoteException) {
                        a10.error("MobileAdsSettingManager initialization failed", e)
                    }

                    fi.initialize(this)
                    // This is a three-way choice. With the first flag and the registry value set,
                    // RunnableTask runs on r00.background. With the second flag and the same
                    // value, it runs on r00.serial. Otherwise initialize runs synchronously on
                    // this thread.
                    if (pj.initOnFirstExecutor.get() as Boolean && ServiceRegistry.INSTANCE.thirdService.get(fi.k8) as Boolean) {
                        // Initialize on a background thread.
                        a10.info("Initializing on bg thread")
                        r00.background.execute(RunnableTask(adsSettingsManager, this))

                    } else {
                        if (pj.initOnSecondExecutor.get() as Boolean && ServiceRegistry.INSTANCE.thirdService.get(fi.k8) as Boolean) {
                            // Initialize on another background executor.
                            r00.serial.execute(RunnableTask(adsSettingsManager, this))
                        } else {
                            // Initialize on calling thread.
                            a10.info("Initializing on calling thread")
                            adsSettingsManager.initialize(this)
                        }
                    }

                }
            }

            registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))

            com.google.android.gms.internal.ads.DebugLog.enabled = false
        } else {
            // The suffix is the process name, so each secondary process gets a distinct directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Give secondary processes their own WebView data directory
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
        }
    }

    /**
     * Cancels the analytics scope and replaces it with a fresh one on the IO dispatcher.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // Coroutines launched in the old scope are cancelled, and later launches go to the new
        // scope.
        analyticsHolder.cancel()

        analyticsHolder = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    companion object {
        /**
         * Declared lateinit but assigned in the companion init, so it is ready before any MyApp
         * instance exists; onLowMemory reassigns it.
         */
        lateinit var analyticsHolder: CoroutineScope

        init {
            analyticsHolder = CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        var isDebugBuild: Boolean = false

        var isFirstRun: Boolean = true

        var isInitialized: Boolean = false

        var mobileAdsEnabled: Boolean = false

        var remoteConfigFetched: Boolean = false

        var needsDelayedInit: Boolean = false

        /**
         * Assigned at the start of onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp
            private set

    }
}
