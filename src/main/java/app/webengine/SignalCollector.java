/*
 * Abstract contract that a subclass fills in with descriptive getters for one collected item, plus
 * setListener to attach an AdEventListener and refresh to renew it. Builder and Options are empty
 * abstract classes. ResultListener is a one-method callback that receives an nu.
 */
package app.webengine;

import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.nu;

import ads.AdEventListener;

import app.base.CallbackHolder;

import app.payload.PayloadData;

import app.ads2.ResultData;

public abstract class SignalCollector {
    public abstract String getName();
    public abstract Double getDuration();
    public abstract CallbackHolder getCallback();
    public abstract String getId();
    public abstract PayloadData getPayload();
    public abstract String getMessage();
    public abstract String getSource();
    public abstract String getToken();
    public abstract String getTimestamp();
    public abstract ResultData getResult();
    public abstract mu getAdFormat();
    public abstract void setListener(AdEventListener listener);

    public abstract void refresh();

    public static abstract class Builder {

    }
    /**
     * It has a single abstract method, so a lambda can implement it.
     */
    public interface ResultListener {
        void onResult(nu adFormat);
    }
    public static abstract class Options {
    }
}
