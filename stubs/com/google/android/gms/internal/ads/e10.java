// Stand-in for the Google Mobile Ads SDK's version info of the client (build flags and version numbers) (renamed internal class e10).
package com.google.android.gms.internal.ads;

public final class e10 {
    public final int major;
    public final int version;
    public final boolean clientJar;
    public final boolean lite;

    public e10(int major, int version, boolean clientJar, boolean lite) {
        this.major = major;
        this.version = version;
        this.clientJar = clientJar;
        this.lite = lite;
    }
}
