/*
 * Checks the intent that startVpnService sends. It targets OpenVPNService and carries the profile
 * UUID, version and start reason as extras whose keys start with the application's package name.
 */
package app.platform.helpers

import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profiles.VpnProfile
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class VpnServiceLauncherTest {

    @Test
    fun startsTheServiceWithTheProfileKeyedByPackage() {
        val application = RuntimeEnvironment.getApplication()
        val packageName = application.packageName
        // A fixed UUID lets the extra be compared as text.
        val profile = VpnProfile(UUID.fromString("00000000-0000-0000-0000-000000000007"), 3, "Test")

        VpnServiceLauncher.startVpnService(application, profile, "user")
        // Robolectric records started services instead of running them, so the intent can be read
        // back.
        val started = shadowOf(application).nextStartedService
        assertEquals(OpenVPNService::class.java.name, started.component!!.className)
        assertEquals("00000000-0000-0000-0000-000000000007", started.getStringExtra("$packageName.profileUUID"))
        assertEquals(3, started.getIntExtra("$packageName.profileVersion", -1))
        assertEquals("user", started.getStringExtra("$packageName.startReason"))

        // A null reason leaves the startReason extra out altogether instead of storing null.
        VpnServiceLauncher.startVpnService(application, profile, null)
        assertFalse(shadowOf(application).nextStartedService.hasExtra("$packageName.startReason"))
    }
}
