/*
 * Works out the device's time-zone offset in minutes and a lower-case language-country tag once
 * during initialization. The two getters check initialization before returning them, while the
 * last-update getter checks the calling thread instead.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ClientInfo extends InitializableTask {
    public String localeTag;
    public long timezoneOffsetMinutes;

    public ClientInfo(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean onInitialize() {
        // The offset includes daylight saving. For example, a zone at UTC+5:30 with no DST gives
        // 19,800,000 ms, which converts to 330 minutes.
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET (15) plus DST_OFFSET (16), converted to minutes
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String strLanguage = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Locale en_US becomes "en-us". Lower-casing with Locale.ENGLISH keeps the result the same
        // whatever the device locale is.
        this.localeTag = util.StringUtil.concat(strLanguage.toLowerCase(locale2), "-", locale.getCountry().toLowerCase(locale2));
        return false;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }

    public final long getTimezoneOffset() {
        checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public AccountManager accountManager;
    public Boolean flag;
    public long lastUpdate;

    public final long getLastUpdate() {
        checkThread();
        return this.lastUpdate;
    }
}
