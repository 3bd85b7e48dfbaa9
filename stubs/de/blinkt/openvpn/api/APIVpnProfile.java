// Stand-in for ics-openvpn's de.blinkt.openvpn.api.APIVpnProfile: a kept profile as the remote
// API returns it. Written from the app's calls (it reads mUUID).
package de.blinkt.openvpn.api;

public class APIVpnProfile {
    public final String mUUID;
    public final String mName;
    public final boolean mUserEditable;
    /** The client config text the profile was created with. */
    public final String config;

    public APIVpnProfile(String uuid, String name, boolean userEditable, String config) {
        mUUID = uuid;
        mName = name;
        mUserEditable = userEditable;
        this.config = config;
    }
}
