/*
 * Feature that keeps one FilterState per Integer key, built with the current appId; isEnabled
 * always reports false.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import java.util.HashSet;

public final class ItemCache extends BaseFeature {
    public ArrayMap entries = new ArrayMap();
    public String appId;
    public HashSet seenKeys;
    public Long lastEventTime;
    public Long firstEventTime;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ItemCache(ServiceState component) {
        super(component);
    }

    /**
     * The first lookup of a key creates and stores its entry, so repeated calls with that key
     * return the same object.
     */
    public final FilterState getEntry(Integer key) {
        if (this.entries.containsKey(key)) {
            return (FilterState) this.entries.getOrDefault(key, null);
        }
        FilterState filterHolder = new FilterState(this, this.appId);

        this.entries.put(key, filterHolder);
        return filterHolder;
    }
}
