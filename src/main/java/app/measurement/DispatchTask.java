/*
 * Runnable that applies a consent setting to an EventProcessor and dispatches it. When the
 * CONDITIONAL_DISPATCH config is enabled, it then notifies listeners with the new and fallback
 * settings.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.cb_2;

public final class DispatchTask implements Runnable {
  public final EventProcessor eventProcessor;
  public final boolean isEnabled;
  public final ConsentSettings settings;
  public final long timestamp;
  public final ConsentSettings fallbackRecord;

  @Override
  public final void run() {
    EventProcessor processor = this.eventProcessor;
    ConsentSettings consent = this.settings;
    processor.applyConsent(consent);
    // The timestamp fills the third slot, where ConditionalDispatchTask passes its delay, and
    // false fills the fourth.
    EventProcessor.dispatchEvent(this.eventProcessor, this.settings, this.timestamp, false, this.isEnabled);
    cb_2.loadFlags();
    if (((AppMeasurement) processor.appMeasurement).config.isEnabled(null, ConfigHolder.CONDITIONAL_DISPATCH)) {
      EventProcessor.notifyListeners(processor, consent, this.fallbackRecord);
    }
  }

  public DispatchTask(EventProcessor eventProcessor, ConsentSettings consentSettings, long timestamp, boolean isEnabled, ConsentSettings fallbackRecord) {
    this.eventProcessor = eventProcessor;
    this.settings = consentSettings;
    this.timestamp = timestamp;
    this.isEnabled = isEnabled;
    this.fallbackRecord = fallbackRecord;
  }
}
