/*
 * IInterface with two string getters, which MuteThisAdReasonProxy serves over a binder.
 */
package app.ads2;

import android.os.IInterface;

public interface MuteThisAdReason extends IInterface {
    String getDescription();

    String getTitle();
}
