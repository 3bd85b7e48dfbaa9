// Stand-in for the Google Mobile Ads SDK's dynamite module loader: it instantiates a binder class by name from the app's class loader (renamed internal class c10).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.IBinder;

public final class c10 {
    public final Context context;

    public c10(Context context) {
        this.context = context;
    }

    public static c10 of(Context context) {
        return new c10(context);
    }

    public IBinder instantiate(String className) throws Exception {
        Class<?> type = Class.forName(className, true, context.getClassLoader());
        return (IBinder) type.getDeclaredConstructor().newInstance();
    }
}
