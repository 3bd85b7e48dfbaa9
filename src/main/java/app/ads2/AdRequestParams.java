/*
 * Immutable-looking settings object built in one step from an AdRequestBuilder. Scalars are
 * copied. The three sets and the map are wrapped read-only. The Bundles and the category list are
 * shared with the builder as they are.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

final public class AdRequestParams {
    public final Date birthday;
    public final ArrayList categoryExclusions;
    public final int childDirected;
    public final Set contentUrls;
    public final int gender;
    public final Set keywords;
    public final Bundle networkExtras;
    public final Bundle pluginExtras;
    public final Map customTargeting;
    public final Set testDeviceIds;
    public final boolean designedForFamilies;
    public final int timeoutMillis;

    public AdRequestParams(AdRequestBuilder builder) {
        this.birthday = builder.birthday;
        this.categoryExclusions = builder.categoryExclusions;
        this.gender = builder.gender;
        // unmodifiableSet gives a read-only view over the builder's set, not a copy. Later changes
        // made through the builder still show up here, while writes through this field throw
        // UnsupportedOperationException.
        this.keywords = Collections.unmodifiableSet(builder.keywords);
        // Both Bundles and categoryExclusions are the builder's own objects. Changing them through
        // either reference affects both.
        this.networkExtras = builder.networkExtras;
        this.customTargeting = Collections.unmodifiableMap(builder.customTargeting);
        this.childDirected = builder.childDirected;
        this.contentUrls = Collections.unmodifiableSet(builder.contentUrls);
        this.pluginExtras = builder.pluginExtras;
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.designedForFamilies = builder.designedForFamilies;
        this.timeoutMillis = builder.timeoutMillis;
    }
}
