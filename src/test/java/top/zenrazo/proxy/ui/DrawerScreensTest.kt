/*
 * Builds each screen the drawer opens on its own under Robolectric and drives it through its
 * views. The screens are search, the in-app browser and its certificate-error clients, the speed
 * page, the FAQ, the per-app proxy list, about, and two dialogs. RecyclerViews get no layout pass
 * here. laidOut therefore measures and lays them out before view holders are looked up, and again
 * after a click changes an item. idle drains the main looper so posted clicks and dialog
 * dismissals take effect before the asserts.
 */
package top.zenrazo.proxy.ui

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FirstConnectDialog
import app.dialog.VpCommentDialog
import app.proxy.ping.PreferenceStore
import fb.SslAccessWebClient
import fb.SslAuthWebClient
import fb.SslErrorWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.zenrazo.proxy.R
import top.zenrazo.proxy.view.AdStarView
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A height spec of 0 is UNSPECIFIED mode, so the list may measure as tall as its content.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0)
        // A 3000 px tall frame leaves room for every item to be bound, so positions near the end
        // also have view holders.
        list.layout(0, 0, 320, 3000)
        return list
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchOpensTypedTextAndShortcutsInTheBrowser() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val list = laidOut(activity.binding.list)
        // Eight shortcut items are expected in the list.
        assertEquals(8, list.adapter!!.itemCount)

        activity.binding.input.setText("a b&c")
        // Calling onEditorAction with IME_ACTION_SEARCH fires the input's editor listener as the
        // keyboard's search key would.
        activity.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val typed = shadowOf(activity).nextStartedActivity
        assertEquals(LinkActivity::class.java.name, typed.component!!.className)
        // The query is form-encoded: "a b&c" becomes a+b%26c, with the space as + and the
        // ampersand as %26.
        assertEquals("https://www.google.com/search?q=a+b%26c", typed.getStringExtra("url"))

        // Position 0's shortcut opens the browser with its site address as the url extra.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://www.youtube.com", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun browserLoadsThePrivacyPageCopiesItsAddressAndGoesBack() {
        val intent = Intent(app, LinkActivity::class.java).putExtra("url", "privacy")
        val activity = Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get()
        assertEquals("Privacy Policy", activity.viewBinding.tvLink.text.toString())
        val page = "https://www.proxyapp.example/privacy_policy.html"
        // The "privacy" extra maps to both the title above and this full address, which the
        // WebView's shadow records as last loaded.
        assertEquals(page, shadowOf(activity.controller!!.webCreator.webView).lastLoadedUrl)

        // A long click on the title copies the loaded address to the clipboard.
        activity.viewBinding.tvLink.performLongClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(page, clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.viewBinding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCertificateErrorStopsThePageWhateverIsTapped() {
        val intent = Intent(app, LinkActivity::class.java).putExtra("url", "privacy")
        val view = Robolectric.buildActivity(LinkActivity::class.java, intent).setup().get().controller!!.webCreator.webView
        // An untrusted-certificate error whose issuer and subject are the same made-up name.
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate("CN=forged", "CN=forged", Date(), Date()), "https://fast.com")
        for (client in listOf(SslAccessWebClient(), SslAuthWebClient(), SslErrorWebViewClient())) {
            val answers = mutableListOf<String>()
            // Records each call, so the test sees exactly which answers the client gave the
            // handler.
            val handler = object : SslErrorHandler() {
                override fun proceed() { answers.add("proceed") }
                override fun cancel() { answers.add("cancel") }
            }
            client.onReceivedSslError(view, handler, error)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Both buttons are tapped. The list must then hold one cancel and no proceed,
            // whichever button ran first.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
            assertEquals(listOf("cancel"), answers)
        }
    }

    @Test
    fun speedTestLoadsItsPage() {
        val intent = Intent(app, SpeedActivity::class.java).putExtra("url", "_speed")
        val activity = Robolectric.buildActivity(SpeedActivity::class.java, intent).setup().get()
        // The trailing space is part of the expected title.
        assertEquals("Speed Test ", activity.binding.tvLink.text.toString())
        assertEquals("https://fast.com", shadowOf(activity.webEngine!!.views.webView).lastLoadedUrl)
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun faqShowsSixQuestionsAndTogglesAnAnswer() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val list = laidOut(activity.viewBinding.recyclerView)
        assertEquals(6, list.adapter!!.itemCount)
        // Looks the view up again on each call, because relaying out can rebind the holder at
        // position 0.
        val answer = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_answer) }
        assertEquals(View.GONE, answer().visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lays out again so the adapter change made by the click is bound before the visibility is
        // read.
        laidOut(list)
        assertEquals(View.VISIBLE, answer().visibility)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        laidOut(list)
        assertEquals(View.GONE, answer().visibility)
    }

    /**
     * Registers a made-up launcher activity for the package so the package manager's launcher
     * query returns it, and adds the activity component.
     */
    private fun launcherApp(pkg: String, label: String) {
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            nonLocalizedLabel = label
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, info)
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
    }

    @Test
    fun appProxyListsLauncherAppsAndSavesTheChoice() {
        launcherApp("org.example.mail", "Mail")
        launcherApp("org.example.maps", "Maps")
        // This package is registered like the others but left out of the expected list below.
        launcherApp("com.google.android.gms", "Services")
        val activity = Robolectric.buildActivity(AppProxyActiivty::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // The adapter is set only once the app list has loaded, so this polls real and looper time
        // until then. check throws after ten seconds.
        while (activity.adapter == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out" }
        }
        val list = laidOut(activity.binding.list)
        assertEquals(listOf("org.example.mail", "org.example.maps"), activity.appList.map { it.pckName })

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The choice is stored as a JSON array of package names.
        assertEquals("[\"org.example.maps\"]", PreferenceStore.prefs.getString("app_save_app", null))

        activity.binding.badge.performClick() // the selection is cleared
        assertEquals("[]", PreferenceStore.prefs.getString("app_save_app", null))
        activity.binding.badge.performClick() // every app is chosen
        assertEquals("[\"org.example.mail\",\"org.example.maps\"]", PreferenceStore.prefs.getString("app_save_app", null))
    }

    @Test
    fun aboutShowsTheVersionAndGoesBack() {
        val activity = Robolectric.buildActivity(MineActivty::class.java).setup().get()
        assertEquals("Version v1.0.0", activity.viewBinding.label.text.toString())
        activity.viewBinding.icon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateDialogSendsAHighRatingToTheStore() {
        val host = Robolectric.buildActivity(MineActivty::class.java).setup().get()
        // The dialog is the shared lazy instance, the same one the home screen's rate tap shows.
        val dialog = VpCommentDialog.bindingLazy.value
        dialog.show(host.supportFragmentManager, "comment")
        idle()
        // The stars view's fifth child is tapped, which gives a rating of 5.
        val stars = dialog.bd.adView as AdStarView
        (stars.getChildAt(4)).performClick()
        idle()

        assertEquals(5, stars.progress)
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A five-star rating opens the store page for this package and dismisses the dialog.
        assertEquals("market://details?id=" + app.packageName, store.dataString)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun firstConnectDialogConfirms() {
        val host = Robolectric.buildActivity(MineActivty::class.java).setup().get()
        var confirmed = false
        // The callback is set on the shared lazy instance before showing, so the confirm tap
        // reaches it.
        val dialog = FirstConnectDialog.bindingLazy.value
        dialog.callback = object : FirstConnectDialog.FirstConnectCallback {
            override fun onConfirm() {
                confirmed = true
            }
        }
        dialog.show(host.supportFragmentManager, "first")
        idle()
        // Tapping textView must call onConfirm and also dismiss the dialog.
        dialog.bd.textView.performClick()
        idle()
        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }
}
