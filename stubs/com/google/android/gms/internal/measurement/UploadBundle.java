// Stand-in for a scrambled Play services measurement proto (not served): the upload bundle an event
// batch is dispatched with.
package com.google.android.gms.internal.measurement;

public final class UploadBundle {
}
