/*
 * Gives measurement code one interface for reaching its scheduler, Android context, logger, clock
 * and a kg0 instance.
 */
package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.kg0;

import time.Clock;

public interface AppComponent {
    TaskScheduler getSessionStore();

    Context getContext();

    Logger getEventStore();

    Clock getClock();

    kg0 getAdsService();
}
