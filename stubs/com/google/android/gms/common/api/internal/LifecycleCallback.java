// Stand-in for Google Play services' com.google.android.gms.common.api.internal.LifecycleCallback
// (a callback tied to an activity's lifecycle); only the no-argument constructor its subclasses call.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {

    public LifecycleCallback() {
    }
}
