/*
 * Performs one of five background jobs picked by kind, casting target to the object that job works
 * on. Kind 0 runs a one-time locale sync: on Android 13 and later, if the framework holds no app
 * locales, it applies the ones saved by LocalesStorage, then enables a marker component and sets
 * CompatDelegate.frameworkSyncChecked. Kind 1 loads a font, and kind 2 hands an AnimationTask's
 * stored result to its success or failure listeners. Kind 3 compares a CountTimeService deadline
 * with the clock, warning by notification and stopping the VPN once time is up, and any other kind
 * reloads the ChooseVActivity list.
 */
package app.tasks

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.ChannelBuilder
import androidx.appcompat.widget.ChannelCompat
import androidx.emoji2.text.FontConfig
import app.ui.binding.RefreshListBinding
import com.google.android.gms.internal.ads.ChannelOptions
import java.util.ArrayList
import locales.LocaleListWrapper
import locales.PlatformLocaleList
import locales.VersionCheck
import logs.AnimationLogger
import lottie.AnimationTask
import notifications.NotificationBuilder
import top.zenrazo.proxy.CountTimeService
import top.zenrazo.proxy.HomeActivity
import top.zenrazo.proxy.R
import top.zenrazo.proxy.ui.ChooseVActivity

class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { // sync the stored app locales to the framework once
                val appContext = target as Context
                // Below Android 13 the sync is skipped entirely, yet frameworkSyncChecked is still
                // set at the end.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This component's enabled state serves as a persistent marker: it is enabled
                    // once the sync has run, so later runs that find it enabled do nothing.
                    val name = ComponentName(
                        appContext,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    if (appContext.packageManager.getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // If VersionCheck.isAtLeastT reports false, the locales requested through
                        // CompatDelegate are used instead, or an empty list when none were
                        // requested.
                        val locales = if (VersionCheck.isAtLeastT()) {
                            // locale service of the first delegate that still has a context
                            var localeManager: Any? = null
                            for (reference in CompatDelegate.activeDelegates) {
                                // References with no live delegate, and delegates without a
                                // context, are skipped; the first usable delegate's locale service
                                // is taken.
                                val delegate = reference.get() ?: continue
                                val delegateContext = delegate.contextForDelegate() ?: continue
                                localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE)
                                break
                            }
                            if (localeManager != null) {
                                LocaleListWrapper(
                                    PlatformLocaleList(
                                        CompatDelegate.LocaleManagerCalls.getApplicationLocales(localeManager)
                                    )
                                )
                            } else {
                                // With no usable delegate the list counts as empty, which leads to
                                // the stored locales being applied below.
                                LocaleListWrapper.EMPTY
                            }
                        } else {
                            CompatDelegate.requestedAppLocales ?: LocaleListWrapper.EMPTY
                        }
                        // Stored locales are written only when the framework has none, so locales
                        // it already holds are left in place.
                        if (locales.impl.isEmpty()) {
                            val storedLocales = LocalesStorage.readLocales(appContext)
                            // This lookup uses the application context; if it yields no locale
                            // service the stored locales are dropped, but the component is still
                            // enabled.
                            val localeManager = appContext.getSystemService(Context.LOCALE_SERVICE)
                            if (localeManager != null) {
                                CompatDelegate.LocaleManagerCalls.setApplicationLocales(
                                    localeManager,
                                    CompatDelegate.LocaleListCalls.forLanguageTags(storedLocales)
                                )
                            }
                        }
                        // DONT_KILL_APP keeps the process alive while the component state changes.
                        appContext.packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // Set on every path, including below Android 13 and when the component was already
                // enabled.
                CompatDelegate.frameworkSyncChecked = true
            }
            1 -> {
                (target as FontConfig.FontLoader).loadFont()
            }
            2 -> { // deliver the task result to its listeners
                @Suppress("UNCHECKED_CAST")
                val task = target as AnimationTask<Any?>
                // Before a result is set, no listener is called.
                val result = task.result
                if (result != null) {
                    val value = result.value
                    // A non-null value counts as success; otherwise the result's exception goes to
                    // the failure listeners.
                    if (value != null) {
                        synchronized(task) {
                            // Listeners are copied under the task's lock so a listener that
                            // changes the list while handling its result cannot break the loop.
                            for (listener in ArrayList(task.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.failureListeners)
                            // With no failure listener registered, the error is logged as a
                            // warning rather than silently dropped.
                            if (listeners.isEmpty()) {
                                AnimationLogger.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception
                                )
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            3 -> { // warn when the connection time runs low, stop the VPN once it is over
                    val countTimeService = target as CountTimeService
                    // Milliseconds left; negative once serviceTime has passed. Example: serviceTime 240000
                    // ms ahead gives 240000, under the limit.
                    val times = countTimeService.serviceTime - System.currentTimeMillis()
                    Log.d("startCountTime", "run: " + times + "  " + countTimeService.serviceTime)
                    // The limit is 5 * 60 * 1000 = 300000 ms, so the 240000 example qualifies;
                    // each run under the limit posts the warning again.
                    if (times < 5 * 60 * 1000L) {
                        // Notification channels exist only from Android O (API 26), so one is
                        // created there and skipped on older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ChannelCompat.prepare()
                            val channel =
                                ChannelBuilder.create(countTimeService.getString(R.string.app_name))
                            ChannelOptions.configure(channel)
                            val notificationManager =
                                countTimeService.getSystemService(NotificationManager::class.java)
                            notificationManager.createNotificationChannel(channel)
                        }
                        val notificationIntent =
                            Intent(countTimeService, HomeActivity::class.java)
                        notificationIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // FLAG_IMMUTABLE satisfies the mutability-flag rule for PendingIntents on
                        // Android 12 and later; tapping opens HomeActivity in a fresh task because
                        // of the flags above.
                        val intent = PendingIntent.getActivity(
                            countTimeService, 0, notificationIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        val mBuilder = NotificationBuilder(
                            countTimeService, "channel_id_v570"
                        )
                        mBuilder.notification.icon = R.mipmap.ic_launcher_foreground
                        mBuilder.contentTitle =
                            NotificationBuilder.limitLength(countTimeService.getString(R.string.app_name))
                        mBuilder.contentText =
                            NotificationBuilder.limitLength("There are 5 minutes remaining on the connection and it is recommended to increase the connection time!")
                        mBuilder.priority = 0
                        mBuilder.contentIntent = intent
                        mBuilder.enableAutoCancel()
                        val notificationManager =
                            countTimeService.getSystemService(NotificationManager::class.java)
                        // Reusing id 10507 makes each warning replace the previous one instead of
                        // adding a new notification.
                        notificationManager.notify(10507, mBuilder.build())
                    }
                    // A run at or past serviceTime also posts the warning above before stopping; a
                    // null vpnService skips the stop.
                    if (times <= 0) {
                        try {
                            // A RemoteException from the VPN call is rethrown unchecked and
                            // escapes run.
                            countTimeService.vpnService?.stopVpn(false)
                        } catch (e: RemoteException) {
                            throw RuntimeException(e)
                        }
                    }
            }
            else -> {
                // The binding returned by invokeBindCore is passed straight to reload; a binding
                // of another type fails the cast.
                val activity = target as ChooseVActivity
                activity.reload(activity.invokeBindCore() as RefreshListBinding)
            }
        }
    }
}
