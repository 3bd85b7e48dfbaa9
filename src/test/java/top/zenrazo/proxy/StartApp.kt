package top.zenrazo.proxy

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app in Robolectric the way Android does: the application class named in the manifest
 * (Robolectric creates it), then the launcher activity (or the one given), the main looper run and
 * every activity the showing one starts launched in its turn, until the launcher has handed on and
 * the showing activity is settled. Then the view tree of the showing activity is printed and its
 * window drawn to target/start-<Activity>.png.
 *
 *   mvn -o -B test -Dtest=StartApp [-Dactivity=top.zenrazo.proxy.ui.LinkActivity] [-Dextras=url=privacy,n:l=5]
 *
 * Extras: key=value as String; key:l=, key:i=, key:b= for Long, Int, Boolean. -Dtimeout=seconds
 * (default 60) bounds the run, -Dsettle=seconds (default 2) is how long the showing activity must
 * stay before it counts as settled. Skipped unless the run names it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // An ordinary test run leaves -Dtest unset or without StartApp, so this is skipped there.
        assumeTrue((System.getProperty("test") ?: "").contains("StartApp"))
        val app = RuntimeEnvironment.getApplication()
        val given = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        val intent = if (given != null) {
            Intent().setClassName(app, given)
        } else {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // first() throws if the manifest declares no launcher activity.
            val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            launcher.setClassName(app, info.name)
        }
        intent.putExtras(parseExtras(System.getProperty("extras")))
        // Bound before the launch, so activities that bind in onCreate find their service.
        bindDeclaredServices()
        println("start: application ${app.javaClass.name}, activity ${intent.component!!.className}")
        // The stand-in backend and IP-lookup service, on this machine (README, "Stand-ins").
        val server = backend.BackendServer(File("stubs/backend")).start()
        // Both API clients are pointed at the local server before any activity starts requests.
        api.ApiClient.baseUrl = server.url
        api.ApiClient.ipBaseUrl = server.url
        println("start: stand-in backend at ${server.url}")

        // Seconds become milliseconds. A value that is not a number throws here.
        val timeoutMs = (System.getProperty("timeout") ?: "60").toLong() * 1000
        val settleMs = (System.getProperty("settle") ?: "2").toLong() * 1000
        val started = System.currentTimeMillis()
        var controller = launch(intent)
        // A named activity needs no hand-on. The launcher must start another activity before the
        // run can settle.
        var handedOn = given != null
        var since = System.currentTimeMillis()
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() - started < timeoutMs) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            val current = controller.get()
            // Starts made from the application context are queued on the application, not on the
            // activity.
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next != null) {
                println("start: ${current.javaClass.simpleName} starts ${next.component?.className}")
                val previous = controller
                controller = launch(next)
                // A finished activity is destroyed. One that is not finished is only stopped, as
                // if it were still in the back stack.
                if (previous.get().isFinishing) {
                    previous.pause().stop().destroy()
                } else {
                    previous.pause().stop()
                }
                handedOn = true
                // Every hand-on restarts the settle timer.
                since = System.currentTimeMillis()
                continue
            }
            // Settled means the launcher has handed on, the current activity is not finishing, and
            // nothing new was started for settleMs.
            if (handedOn && !current.isFinishing && System.currentTimeMillis() - since >= settleMs) {
                break
            }
        }
        val showing = controller.get()
        // Runs the work still posted before the view tree is read.
        looper.idle()
        println("start: showing ${showing.javaClass.name} after ${System.currentTimeMillis() - started} ms")
        dump(showing.window.decorView, 0)
        val file = picture(showing)
        println("start: picture ${file.absolutePath}")
    }

    /**
     * As Android does for a bound service: binding to a service the manifest declares with an intent
     * filter (by its class, with or without one of its filter actions) creates it and connects its
     * onBind binder.
     */
    private fun bindDeclaredServices() {
        val app = RuntimeEnvironment.getApplication()
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services ?: return
        for (info in services) {
            val component = ComponentName(app.packageName, info.name)
            // The null entry binds the intent that has no action. It also means a size of 1 leaves
            // the service with no filter actions.
            val actions = mutableListOf<String?>(null)
            shadowOf(app.packageManager).getIntentFiltersForService(component).forEach { filter ->
                for (i in 0 until filter.countActions()) actions.add(filter.getAction(i))
            }
            // Only services that offer an interface (an intent filter) are bound; the others are started.
            if (actions.size == 1) continue
            @Suppress("UNCHECKED_CAST")
            val cls = try {
                Class.forName(info.name) as Class<Service>
            } catch (e: ClassNotFoundException) {
                continue
            }
            val service = Robolectric.buildService(cls).create().get()
            for (action in actions) {
                val bindIntent = Intent().setComponent(component).setAction(action)
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent, component, service.onBind(bindIntent))
            }
        }
    }

    private fun launch(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun parseExtras(text: String?): android.os.Bundle {
        val bundle = android.os.Bundle()
        // Pairs without "=" are dropped, and values cannot contain commas. For example,
        // "url=privacy,n:l=5" gives the String url "privacy" and the Long n 5.
        text?.split(",")?.filter { it.contains("=") }?.forEach { pair ->
            val (name, value) = pair.split("=", limit = 2)
            // An unknown type suffix falls through to String.
            val (key, type) = if (name.contains(":")) name.split(":", limit = 2) else listOf(name, "s")
            when (type) {
                "l" -> bundle.putLong(key, value.toLong())
                "i" -> bundle.putInt(key, value.toInt())
                "b" -> bundle.putBoolean(key, value.toBoolean())
                else -> bundle.putString(key, value)
            }
        }
        return bundle
    }

    private fun dump(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) {
            // getResourceEntryName throws for ids that have no resource entry, and those print
            // without a name.
            try {
                " #" + view.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                ""
            }
        } else ""
        val text = if (view is TextView && view.text.isNotEmpty()) " \"${view.text}\"" else ""
        val shown = when (view.visibility) {
            View.GONE -> " gone"
            View.INVISIBLE -> " invisible"
            else -> ""
        }
        println("  ".repeat(depth) + view.javaClass.name + id + " [${view.left},${view.top},${view.right},${view.bottom}]" + shown + text)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                dump(view.getChildAt(i), depth + 1)
            }
        }
    }

    private fun picture(activity: Activity): File {
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, which an unlaid window would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
