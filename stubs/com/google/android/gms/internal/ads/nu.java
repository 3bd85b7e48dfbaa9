// Stand-in for the Google Mobile Ads SDK's loaded native ad (renamed internal class nu): the values it was
// loaded with, the paid-event listener set on it, and whether it was destroyed.
package com.google.android.gms.internal.ads;

import ads.AdEventListener;
import app.ads2.ResultData;
import app.base.CallbackHolder;
import app.payload.PayloadData;
import app.webengine.SignalCollector;

public class nu extends SignalCollector {
    public final String name;
    public final Double duration;
    public final String id;
    public final String message;
    public final String source;
    public final String token;
    public final String timestamp;
    public final mu adFormat;
    public CallbackHolder callback;
    public PayloadData payload;
    public ResultData result;
    public AdEventListener listener;
    public boolean destroyed;

    public nu(String name, Double duration, String id, String message, String source, String token, String timestamp, mu adFormat) {
        this.name = name;
        this.duration = duration;
        this.id = id;
        this.message = message;
        this.source = source;
        this.token = token;
        this.timestamp = timestamp;
        this.adFormat = adFormat;
    }

    @Override public String getName() { return name; }
    @Override public Double getDuration() { return duration; }
    @Override public CallbackHolder getCallback() { return callback; }
    @Override public String getId() { return id; }
    @Override public PayloadData getPayload() { return payload; }
    @Override public String getMessage() { return message; }
    @Override public String getSource() { return source; }
    @Override public String getToken() { return token; }
    @Override public String getTimestamp() { return timestamp; }
    @Override public ResultData getResult() { return result; }
    @Override public mu getAdFormat() { return adFormat; }

    @Override
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** Destroys the ad: it drops its listener and assets. */
    @Override
    public void refresh() {
        destroyed = true;
        listener = null;
        payload = null;
        callback = null;
    }
}
