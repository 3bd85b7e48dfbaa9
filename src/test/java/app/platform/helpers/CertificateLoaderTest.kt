/*
 * Checks that CertificateLoader.loadCertificates accepts either inline PEM text marked by
 * VpnProfile.INLINE_TAG or a path to a PEM file. Two PEM certificates, whose subjects the
 * assertions give as CN=test1 and CN=test2, serve as input. names reduces the returned array to
 * subject names, so both order and count can be compared.
 */
package app.platform.helpers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profiles.VpnProfile
import java.io.File
import java.security.cert.X509Certificate

@RunWith(RobolectricTestRunner::class)
class CertificateLoaderTest {

    /**
     * The certificate is kept as fixed text so the test needs no key or certificate generation at
     * run time.
     */
    private val first =
        "-----BEGIN CERTIFICATE-----\n" +
        "MIIBdjCCARugAwIBAgIUVhjHGaTTjDkgBdpqn7LOKN325sgwCgYIKoZIzj0EAwIw\n" +
        "EDEOMAwGA1UEAwwFdGVzdDEwHhcNMjYxMjEyMjEyMTIwWhcNMzYxMjA5MjEyMTIw\n" +
        "WjAQMQ4wDAYDVQQDDAV0ZXN0MTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKXJ\n" +
        "8JxQ9VQzj73vP+LFHQQvNMTZJLLrS+0tbwoCS29lIy95Ntxv5BtLY6MrfJL29Ash\n" +
        "zGl1EsBR32fSimmXZMOjUzBRMB0GA1UdDgQWBBS/HPCpIt6IYogKaYEKNhMJjAvw\n" +
        "/TAfBgNVHSMEGDAWgBS/HPCpIt6IYogKaYEKNhMJjAvw/TAPBgNVHRMBAf8EBTAD\n" +
        "AQH/MAoGCCqGSM49BAMCA0kAMEYCIQDLwybYS/jrJldHudSLXy8Eup+Ax2/YGct9\n" +
        "JTlHeDOL8AIhANbdn4A9M9FKr87izazh7DqKyXr/GkqRP0EejykSudm+\n" +
        "-----END CERTIFICATE-----\n"

    private val second =
        "-----BEGIN CERTIFICATE-----\n" +
        "MIIBdjCCARugAwIBAgIURSw+51/l5Tc9mX9PdB3fXaKpkBowCgYIKoZIzj0EAwIw\n" +
        "EDEOMAwGA1UEAwwFdGVzdDIwHhcNMjYxMjEyMjEyMTIwWhcNMzYxMjA5MjEyMTIw\n" +
        "WjAQMQ4wDAYDVQQDDAV0ZXN0MjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABOQv\n" +
        "kCvAsHXO9KB1FaPxmE+W/SiHI4DJclBnAaJrqIARWYPeem3YzTBbtOS7Rzp2shT3\n" +
        "p+HEYY4ruMOa7E+q1OujUzBRMB0GA1UdDgQWBBQFpQ5jnEjOKub1Hq0ZwWTaP7Vv\n" +
        "MDAfBgNVHSMEGDAWgBQFpQ5jnEjOKub1Hq0ZwWTaP7VvMDAPBgNVHRMBAf8EBTAD\n" +
        "AQH/MAoGCCqGSM49BAMCA0kAMEYCIQDdaEcXtJbrPYGAaY32j39+9isDsOT5hcWb\n" +
        "uFmMaB6KmwIhAJaijpoy12NGl2A8Fp6durie8/3DzscL89+z+OOa+ckc\n" +
        "-----END CERTIFICATE-----\n"

    /**
     * The cast to X509Certificate holds for the PEM input used here.
     */
    private fun names(certificates: Array<java.security.cert.Certificate>) =
        certificates.map { (it as X509Certificate).subjectX500Principal.name }

    @Test
    fun inlineDataYieldsEveryCertificateAndAPathYieldsOne() {
        // The tag line is followed by both certificates back to back, and both come out in input
        // order.
        val inline = VpnProfile.INLINE_TAG + "\n" + first + second
        assertEquals(listOf("CN=test1", "CN=test2"), names(CertificateLoader.loadCertificates(inline)))

        // The temporary file holds only the second certificate, so the path form yields just
        // CN=test2. The finally block deletes the file even when the assertion fails.
        val file = File.createTempFile("cacert", ".pem")
        try {
            file.writeText(second)
            assertEquals(listOf("CN=test2"), names(CertificateLoader.loadCertificates(file.path)))
        } finally {
            file.delete()
        }
    }
}
