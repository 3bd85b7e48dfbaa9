/*
 * Parses X.509 certificates from a string that is either inline PEM text or a file path, and
 * returns them as an array; any failure escapes unchecked through sneakyThrow.
 */
package app.platform.helpers;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Vector;

import profiles.VpnProfile;

public final class CertificateLoader {

    // Accepts either inline PEM data (possibly holding several certificates) or a file path.
    public static Certificate[] loadCertificates(String filePath) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Vector<Certificate> certificates = new Vector<>();

            if (VpnProfile.isInlineData(filePath)) {
                int index = filePath.indexOf("-----BEGIN CERTIFICATE-----");

                do {
                    // With no marker, index is -1 and start becomes 0, so the whole string is
                    // parsed once.
                    int start = Math.max(0, index);
                    byte[] bytes = filePath.substring(start).getBytes();
                    // generateCertificate reads the first certificate in the stream, so markers at
                    // 10 and 900 give passes over substring(10) and then substring(900).
                    certificates.add(factory.generateCertificate(new ByteArrayInputStream(bytes)));
                    // Searching past start skips the marker just parsed, and -1 ends the loop.
                    index = filePath.indexOf("-----BEGIN CERTIFICATE-----", start + 1);
                } while (index > 0);

                return certificates.toArray(new Certificate[certificates.size()]);
            }

            Certificate[] result = new Certificate[1];
            result[0] = factory.generateCertificate(new FileInputStream(filePath));
            return result;

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable unchanged, and the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
