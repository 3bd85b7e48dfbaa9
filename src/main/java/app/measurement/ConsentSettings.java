package app.measurement;

import android.os.Bundle;

import java.util.Collection;
import java.util.EnumMap;

/** A consent settings object, used to store any and all consent status for measurement types. */
public final class ConsentSettings {
  /** Default instance with all consent settings set to uninitialized. */
  public static final ConsentSettings DEFAULT = new ConsentSettings(null, null, 100);
  /** Consent state per type; a null value means uninitialized. */
  public final EnumMap<ConsentType, Boolean> states = new EnumMap<>(ConsentType.class);

  /**
   * Origin of these settings; it takes part in equals and hashCode, and 100 marks the default and
   * intersected settings.
   */
  public final int source;

  public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
    this.states.put(ConsentType.AD_STORAGE, adStorage);
    this.states.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    this.source = source;
  }

  /**
   * Copies the given entries, so changes to the caller's map later do not reach this object. Types
   * missing from the map read as null (uninitialized).
   */
  public ConsentSettings(EnumMap states, int source) {
    this.states.putAll(states);
    this.source = source;
  }

  public static ConsentSettings fromBundle(int source, Bundle bundle) {
    if (bundle == null) {
      return new ConsentSettings(null, null, source);
    }
    // Every type gets an entry. A missing key, or any value other than "granted" or "denied", is
    // stored as null (uninitialized).
    EnumMap consentMap = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      String s = bundle.getString(consentType.value);
      Boolean consent;
      if (s != null) {
        if (s.equals("granted")) {
          consent = Boolean.TRUE;
        } else if (s.equals("denied")) {
          consent = Boolean.FALSE;
        }
        else {
          consent = null;
        }
      }
      else {
        consent = null;
      }
      consentMap.put(consentType, consent);
    }
    return new ConsentSettings(consentMap, source);
  }

  /**
   * Creates a {@link ConsentSettings} object from the compact string form, reading one status
   * character per type after the two-character prefix.
   */
  public static ConsentSettings fromString(int source, String settingStr) {
    // A null or short string leaves types unset. For example "G1" sets nothing, and "G10" denies
    // the first type and leaves the second unset.
    EnumMap consentmap = new EnumMap(ConsentType.class);
    if (settingStr != null) {
      // Only the first two types are read, at positions 2 and 3. The two-character prefix is
      // skipped and never checked.
      for (int i = 0; i < 2; i++) {
        ConsentType consentType = ConsentType.ALL_TYPES[i];
        int index = i + 2;
        if (index < settingStr.length()) {
          char status = settingStr.charAt(index);
          Boolean consentStatus = null;
          // '-' and any character other than '0' or '1' give null.
          if (status != '-') {
            if (status != '0') {
              if (status == '1') {
                consentStatus = Boolean.TRUE;
              }
            } else {
              consentStatus = Boolean.FALSE;
            }
          }
          consentmap.put(consentType, consentStatus);
        }
      }
    }
    return new ConsentSettings(consentmap, source);
  }

  /** If a consent setting is unavailable, grab the missing data from a fallback {@link ConsentSettings} object. */
  public final ConsentSettings withFallback(ConsentSettings fallback) {
    // Values from this object win. The fallback is used only for types that are null here, and the
    // source always stays this object's source.
    EnumMap states = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      Boolean allowed = this.states.get(consentType);
      if (allowed == null) {
        allowed = fallback.states.get(consentType);
      }
      states.put(consentType, allowed);
    }
    return new ConsentSettings(states, this.source);
  }

  /**
   * Returns the compact string form of the settings, in the format G1[0,1,-][0,1,-].
   */
  public final String toCompactString() {
    // The output is always four characters, for example "G10-" when the first type is denied and
    // the second is unset. fromString reads it back.
    StringBuilder stringBuilder = new StringBuilder("G1");
    for (int i = 0; i < 2; i++) {
      ConsentType consent = ConsentType.ALL_TYPES[i];
      Boolean bool = this.states.get(consent);

      if (bool == null) {
        stringBuilder.append('-');
      } else {
        if (bool.booleanValue()) {
          stringBuilder.append('1');
        } else {
          stringBuilder.append('0');
        }
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Intersects settings. Uninitialized settings take the other settings' values. The returned
   * settings always have source 100.
   */
  public final ConsentSettings intersect(ConsentSettings consentSettings) {
    EnumMap valueMap = new EnumMap(ConsentType.class);
    for (ConsentType consentType : ConsentType.values()) {
      // Null means no opinion, so the other side's value is used. When both sides are set, denial
      // wins: a true from one side and a false from the other give false.
      Boolean allowed = this.states.get(consentType);
      Boolean allowedOther = consentSettings.states.get(consentType);
      if (allowed == null) {
        allowed = allowedOther;
      } else if (allowedOther != null) {
        allowed = allowed && allowedOther;
      }
      valueMap.put(consentType, allowed);
    }
    return new ConsentSettings(valueMap, 100);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ConsentSettings)) {
      return false;
    }
    ConsentSettings consentSettings = (ConsentSettings) other;
    // Compares the three states per type, and then the source, so settings with equal states but
    // different sources are unequal. hashCode uses the same 0/1/2 mapping, which keeps the two
    // methods consistent.
    for (ConsentType type : ConsentType.values()) {
      Boolean allowed = this.states.get(type);
      int allowedCompareEnum = allowed == null ? 0 : allowed ? 1 : 2;
      allowed = consentSettings.states.get(type);
      int allowedCompare = allowed == null ? 0 : allowed ? 1 : 2;
      if (allowedCompareEnum != allowedCompare) {
        return false;
      }
    }
    return this.source == consentSettings.source;
  }

  /** Returns true if the ConsentType is unset or set to Allowed. */
  public final boolean isAllowed(ConsentType consentType) {
    Boolean state = this.states.get(consentType);
    return state == null || state.booleanValue();
  }

  /** Returns {@code true} if any ConsentTypes are MORE restrictive than the other ConsentSettings. */
  public final boolean isMoreRestrictive(ConsentSettings other, ConsentType... consentTypes) {
    // True only when a listed type is explicitly false here and not false (true or unset) in the
    // other settings. An empty type list gives false.
    for (ConsentType next : consentTypes) {
      Boolean stateA = this.states.get(next);
      Boolean stateB = other.states.get(next);
      if (stateA == Boolean.FALSE && stateB != Boolean.FALSE) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17 * this.source;
    // Every type counts, in enum order and whether set or not, as in equals.
    for (ConsentType type : ConsentType.values()) {
      Boolean bool = this.states.get(type);
      int denied;
      if (bool == null) {
        denied = 0;
      }
      else if (bool) {
        denied = 1;
      }
      else {
        denied = 2;
      }
      hash = (hash * 31) + denied;
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("settings: source=");
    sb.append(this.source);
    for (ConsentType consentType : ConsentType.values()) {
      sb.append(", ");
      sb.append(consentType.name());
      sb.append("=");
      Boolean state = this.states.get(consentType);
      String str = "uninitialized";
      if (state != null) {
        if (state.booleanValue()) {
          str = "granted";
        } else {
          str = "denied";
        }
      }
      sb.append(str);
    }
    return sb.toString();
  }

  /** For the deferred deep link (ads3/AdTask): a type with no stated choice counts as granted. */
  public final boolean isGranted(ConsentType type) {
    Boolean state = states.get(type);
    return state == null || state.booleanValue();
  }
}
