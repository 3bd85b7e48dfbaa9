/*
 * Mutable collection of ad request settings whose public fields callers fill in directly.
 * AdRequestParams then snapshots them.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet keywords = new HashSet();
    public final Bundle networkExtras = new Bundle();
    public final HashMap customTargeting = new HashMap();
    public final HashSet contentUrls = new HashSet();
    public final Bundle pluginExtras = new Bundle();
    public final HashSet testDeviceIds = new HashSet();
    public final ArrayList categoryExclusions = new ArrayList();
    public final int timeoutMillis;


    /**
     * gender and childDirected start at -1, not 0, and AdRequestParams copies them unchanged.
     */
    public int gender = -1;

    public int childDirected = -1;
    public Date birthday;
    public boolean designedForFamilies;

    public AdRequestBuilder() {
        // Always 60000, because the field is final and this is the only constructor.
        this.timeoutMillis = 60000;
    }

}
