/*
 * Drives the home screen under Robolectric: each test builds it fresh, taps one view and checks
 * the intent, dialog or drawer state that follows. setUp resets the preferences and registers the
 * VPN API service's binder before the activity is set up, so a bindService call made while the
 * screen starts connects to that binder. The 500 ms idle lets delayed startup posts run. tap
 * clicks a view, drains the main looper and pops the next started activity intent, and opened
 * reduces that intent to its target class name.
 */
package top.zenrazo.proxy

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import app.dialog.VpCommentDialog
import app.proxy.ping.PreferenceStore
import de.blinkt.openvpn.api.MyOpVpService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import top.zenrazo.proxy.ui.AppProxyActiivty
import top.zenrazo.proxy.ui.LinkActivity
import top.zenrazo.proxy.ui.MineActivty
import top.zenrazo.proxy.ui.QuestionActivity
import top.zenrazo.proxy.ui.SearchActivity
import java.time.Duration

/** The drawer and the screens it opens, each started from the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: ActivityController<HomeActivity>

    @Before
    fun setUp() {
        // Wipes everything earlier tests stored and writes app_is_first as false before
        // HomeActivity reads the preferences.
        PreferenceStore.prefs.edit().clear().putBoolean("app_is_first", false).commit()
        // Creates the service and takes its onBind binder for the START_SERVICE intent, then maps
        // that exact intent to the service and binder.
        val api = Robolectric.buildService(MyOpVpService::class.java).create().get()
        val intent = Intent(app, MyOpVpService::class.java).setAction("de.blinkt.openvpn.START_SERVICE")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, MyOpVpService::class.java), api.onBind(intent)
        )
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Moves the main looper 500 ms ahead so handlers that startup posted with a delay run
        // before any test taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @After
    fun tearDown() {
        home.pause().stop().destroy()
    }

    /**
     * The view is chosen through a lambda on the live activity. nextStartedActivity removes the
     * intent it returns, so each tap sees only what its own click started, or null if nothing
     * started.
     */
    private fun tap(view: (HomeActivity) -> View): Intent? {
        view(home.get()).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home.get()).nextStartedActivity
    }

    /**
     * Fails with a NullPointerException when the click started nothing or started an intent
     * without an explicit component.
     */
    private fun opened(view: (HomeActivity) -> View) = tap(view)!!.component!!.className

    @Test
    fun menuButtonOpensTheDrawer() {
        val drawer = home.get().binding.drawerRight
        home.get().binding.menuIcon.performClick()
        // the slide runs from computeScroll, which no draw pass calls here
        repeat(100) {
            // 100 passes of 20 ms give the drawer two seconds of looper time to reach the open
            // state.
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        val chooser = tap { it.binding.statusText }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must end with the package name, since the store link is built from it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))
    }

    @Test
    fun feedbackWritesAMail() {
        val mail = tap { it.binding.subtitleText }!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:" + app.getString(R.string.txt_mail_num)))
    }

    @Test
    fun privacyOpensThePolicyPage() {
        val page = tap { it.binding.searchHint }!!
        assertEquals(LinkActivity::class.java.name, page.component!!.className)
        assertEquals("privacy", page.getStringExtra("url"))
    }

    @Test
    fun rateShowsTheStarDialog() {
        tap { it.binding.timeText }
        // The dialog is the shared lazy instance, so isAdded shows it was handed to a fragment
        // manager by the tap.
        assertTrue(VpCommentDialog.bindingLazy.value.isAdded)
        // The default true makes the check fail unless the tap actually wrote app_first_comment as
        // false.
        assertEquals(false, PreferenceStore.prefs.getBoolean("app_first_comment", true))
    }

    @Test
    fun drawerOpensSearchFaqPerAppProxyAndAbout() {
        // Each opened call consumes the intent its own click started, so the four checks do not
        // see one another's intents.
        assertEquals(SearchActivity::class.java.name, opened { it.binding.avatarImage })
        assertEquals(QuestionActivity::class.java.name, opened { it.binding.titleText })
        assertEquals(AppProxyActiivty::class.java.name, opened { it.binding.countText })
        assertEquals(MineActivty::class.java.name, opened { it.binding.drawerNote })
    }
}
