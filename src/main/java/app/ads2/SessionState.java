/*
 * Process-wide singleton built once in a static initializer, holding per-session state: a u00
 * store, an AdPipeline built from three creators plus qm and vu, an e10 settings object, a Random
 * and a session id. The id comes from a fresh random UUID.
 */
package app.ads2;

import com.google.android.gms.internal.ads.e10;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.vu;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;

public final class SessionState {
    public static final SessionState instance;
    public final u00 store;
    public final AdPipeline pipeline;
    public final String sessionId;
    public final e10 settings;
    public final Random random;

    static {
        try {
            instance = new SessionState();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public SessionState() throws NoSuchAlgorithmException {
        u00 store = new u00();
        AdPipeline factory = new AdPipeline(new AdManagerCreator(), new AdLoaderCreator(), new SettingsCreator(), new qm(), new vu());
        UUID randomUUID = UUID.randomUUID();
        // toByteArray gives the shortest two's-complement form, 1 to 8 bytes; a half equal to -1
        // becomes the single byte 0xFF.
        byte[] leastBits = BigInteger.valueOf(randomUUID.getLeastSignificantBits()).toByteArray();
        byte[] mostBits = BigInteger.valueOf(randomUUID.getMostSignificantBits()).toByteArray();
        // Id used if MD5 is unavailable: these bytes read as unsigned, so 0xFF gives 255.
        String num = new BigInteger(1, leastBits).toString();
        // The id is the first 8 bytes of an MD5 over the random UUID's bits, as a decimal number.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(leastBits);
                digest.update(mostBits);
                byte[] prefix = new byte[8];
                // Keeps the first 8 of the 16 digest bytes; read unsigned they give an id from 0
                // to 2^64 - 1, at most 20 digits.
                System.arraycopy(digest.digest(), 0, prefix, 0, 8);
                num = new BigInteger(1, prefix).toString();
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        this.store = store;
        this.pipeline = factory;
        this.sessionId = num;
        this.settings = new e10(0, 233012000, true, false);
        this.random = new Random();
    }
}
