/*
 * Checks that StatusToastTask shows a toast on the OpenVPN service in the form "profile name -
 * status". It also checks that each new toast cancels the one shown before, which the service
 * keeps in lastToast.
 */
package app.platform.helpers

import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import profiles.VpnProfile
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StatusToastTaskTest {

    @Test
    fun eachStatusReplacesTheLastToastAndNamesTheProfile() {
        val service = Robolectric.buildService(OpenVPNService::class.java).create().get()
        StatusToastTask(service, "Connecting").run()
        // With no profile set, the name shown is DemoTunnel.
        val first = service.lastToast!!
        assertEquals("DemoTunnel - Connecting", ShadowToast.getTextOfLatestToast())

        service.profile = VpnProfile(UUID.randomUUID(), 1, "Tokyo")
        StatusToastTask(service, "Connected").run()
        assertEquals("Tokyo - Connected", ShadowToast.getTextOfLatestToast())
        // The earlier toast is cancelled once the new status replaces it.
        assertTrue(shadowOf(first).isCancelled)
    }
}
