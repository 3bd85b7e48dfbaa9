/*
 * Appends an entry to the activity's app list for each launcher activity of the installed apps,
 * skipping its own package and three listed packages. It then posts a refresh to the main thread,
 * which runs even when nothing was added.
 */
package fb

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Intrinsics
import runnable.RefreshRunnable
import top.zenrazo.proxy.entity.ProxyApp
import top.zenrazo.proxy.ui.AppProxyActiivty
import util.HandlerHolder as MainHandler

class RequestDataCoroutine(
    private val activity: AppProxyActiivty
) {

    suspend fun invokeSuspend() {
        // Launcher activities of every installed app
        val intent = Intent("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.LAUNCHER")
        val pm = activity.packageManager
        // An app with several launcher activities is returned once per activity, so its package
        // can be added more than once.
        val installedAppInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        if (installedAppInfos.isNotEmpty()) {
            try {
                for (info in installedAppInfos) {
                    val pn = info.activityInfo.packageName
                    // Matching packages fall into the empty branch; each other entry becomes a
                    // ProxyApp of icon, package name and label.
                    if (Intrinsics.areEqual(pn, activity.packageName) || Intrinsics.areEqual(pn, "com.google.android.gms") || Intrinsics.areEqual(pn, "com.google.android.gsf") || Intrinsics.areEqual(pn, "com.android.vending")) {
                    } else {
                        activity.appList.add(
                            ProxyApp(
                                info.loadIcon(pm),
                                pn,
                                info.loadLabel(pm).toString()
                            )
                        )
                    }
                }
            } catch (th: Exception) {
                // An exception partway through keeps the entries already added.
                th.printStackTrace()
            }
        }
        val refresh = RefreshRunnable(2, activity)
        // Lazily create the shared main-thread handler
        if (MainHandler.handler == null) {
            MainHandler.handler = Handler(Looper.getMainLooper())
        }
        // The refresh runs on the main looper after 10 ms, whichever thread called this function.
        MainHandler.handler?.postDelayed(refresh, 10)
    }
}
