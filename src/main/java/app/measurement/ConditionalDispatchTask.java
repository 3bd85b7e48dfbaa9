/*
 * Runnable that applies a consent setting to an EventProcessor, records its timestamp as the last
 * event, and dispatches with the stored delay. When the CONDITIONAL_DISPATCH config is enabled, it
 * also notifies listeners with the new and fallback settings. Unlike DispatchTask, it adds the
 * updateLastEvent step and passes true rather than false as dispatchEvent's fourth argument.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

public final class ConditionalDispatchTask implements Runnable {
  public final long delay;
  public final EventProcessor eventProcessor;
  public final boolean flag;
  public final ConsentSettings settings;
  public final long timestamp;
  public final ConsentSettings fallbackRecord;

  @Override
  public final void run() {
    EventProcessor processor = this.eventProcessor;
    ConsentSettings consent = this.settings;
    processor.applyConsent(consent);
    processor.updateLastEvent(false, this.timestamp);
    EventProcessor.dispatchEvent(this.eventProcessor, this.settings, this.delay, true, this.flag);
    // Flags are loaded here, before the config check reads CONDITIONAL_DISPATCH.
    cb_2.loadFlags();
    if (((AppMeasurement) processor.appMeasurement).config.isEnabled(null, ConfigHolder.CONDITIONAL_DISPATCH)) {
      EventProcessor.notifyListeners(processor, consent, this.fallbackRecord);
    }
  }

  public ConditionalDispatchTask(EventProcessor eventProcessor, ConsentSettings consentSettings, long timestamp, long delay, boolean flag, ConsentSettings fallbackRecord) {
    this.eventProcessor = eventProcessor;
    this.settings = consentSettings;
    this.timestamp = timestamp;
    this.delay = delay;
    this.flag = flag;
    this.fallbackRecord = fallbackRecord;
  }
}
