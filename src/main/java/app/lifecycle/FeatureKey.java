/*
 * Pairs an api key with a feature as a value object, where equality and hash code both come from
 * the two fields.
 */
package app.lifecycle;

import app.core.Feature;
import app.util.ObjectHelper;

import java.util.Arrays;

/** Pairs an api key with a feature. */
public final class FeatureKey {

  public final ApiKey<?> key;

  public final Feature feature;

  public FeatureKey(ApiKey<?> key, Feature feature) {
    this.key = key;
    this.feature = feature;
  }

  @Override
  public final boolean equals(Object o) {
    // A null argument or any non-FeatureKey object is never equal.
    if (o == null || !(o instanceof FeatureKey)) {
      return false;
    }
    FeatureKey other = (FeatureKey) o;
    return ObjectHelper.equal(key, other.key) && ObjectHelper.equal(feature, other.feature);
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields that equals compares, so equal pairs always hash alike.
    return Arrays.hashCode(new Object[] {key, feature});
  }

  @Override
  public final String toString() {
    ObjectHelper.ToStringBuilder builder = new ObjectHelper.ToStringBuilder(this);
    builder.add(key, "key");
    builder.add(feature, "feature");
    return builder.toString();
  }
}
