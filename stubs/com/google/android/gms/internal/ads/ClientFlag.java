// Stand-in for the Google Mobile Ads SDK's client-side boolean setting held by pj; the source never names
// its type. The value is read from a system property when one is set, else the default.
package com.google.android.gms.internal.ads;

public final class ClientFlag {
    public final String name;
    public final boolean defaultValue;

    public ClientFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
