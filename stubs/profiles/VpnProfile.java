// Stand-in for ics-openvpn's de.blinkt.openvpn.VpnProfile under the name app.platform.helpers uses:
// a profile's id, version and name, and the test for inline file data in a profile setting.
package profiles;

import java.util.UUID;

public final class VpnProfile {
    /** Prefix of a setting whose file content is written inline instead of named by path. */
    public static final String INLINE_TAG = "[[INLINE]]";

    public final UUID uuid;
    public final int version;
    public final String name;

    public VpnProfile(UUID uuid, int version, String name) {
        this.uuid = uuid;
        this.version = version;
        this.name = name;
    }

    public static boolean isInlineData(String data) {
        return data != null && data.startsWith(INLINE_TAG);
    }
}
