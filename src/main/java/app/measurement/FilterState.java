package app.measurement;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-filter state for one app id: two bit sets keyed by filter type, a latest timestamp per type,
 * and a list of event times per type.
 */
public final class FilterState {
    public final String appId;
    public final boolean fresh;
    public final BitSet boolValues;
    public final BitSet hasValue;
    public final androidx.collection.ArrayMap eventTimes;
    public final Map timestamps;

    public e2_2 originalProto;

    public final ItemCache owner;

    public FilterState(ItemCache itemCache, String appId) {
        this.owner = itemCache;
        this.appId = appId;
        this.fresh = true;
        this.boolValues = new BitSet();
        this.hasValue = new BitSet();
        this.timestamps = new androidx.collection.ArrayMap();
        this.eventTimes = new androidx.collection.ArrayMap();
    }

    /**
     * The latest-event map carries one timestamp per key; each becomes a one-element list so
     * update() can append more. The passed bit sets and timestamp map are stored as given, not
     * copied.
     */
    public FilterState(ItemCache itemCache, String appId, e2_2 originalProto, BitSet bitSet, BitSet bitSet2, androidx.collection.ArrayMap timestamps, androidx.collection.ArrayMap latestEventTimes) {
        this.owner = itemCache;
        this.appId = appId;
        this.boolValues = bitSet;
        this.hasValue = bitSet2;
        this.timestamps = timestamps;
        this.eventTimes = new androidx.collection.ArrayMap();
        for (Integer num : (Set<Integer>) latestEventTimes.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long)latestEventTimes.getOrDefault(num, null));
            this.eventTimes.put(num, arrayList);
        }
        // Marked not fresh because it was rebuilt from saved data; toProto writes this flag out.
        this.fresh = false;
        this.originalProto = originalProto;
    }

    public final l1_2 toProto(final int filterId) {
        final r5_2 resultBuilder = l1_2.cobdfdnst();
        resultBuilder.sfsfsd();
        l1_2.supcgder((l1_2)resultBuilder.cobdfdnst, filterId);
        resultBuilder.sfsfsd();
        l1_2.doudgble((l1_2)resultBuilder.cobdfdnst, this.fresh);
        // The saved proto is attached only when one was given, so fresh states never carry it.
        if (this.originalProto != null) {
            resultBuilder.sfsfsd();
            l1_2.whicxle((l1_2)resultBuilder.cobdfdnst, this.originalProto);
        }
        final r5_2 dataBuilder = e2_2.shjfort();
        final ArrayList boolValueList;
        boolValueList = FilterUtils.bitSetToLongs(this.boolValues);
        dataBuilder.sfsfsd();
        e2_2.stahftic((e2_2)dataBuilder.cobdfdnst, (java.lang.Iterable<? extends Long>)boolValueList);
        final ArrayList hasValueList = FilterUtils.bitSetToLongs(this.hasValue);
        dataBuilder.sfsfsd();
        e2_2.pubnnlic((e2_2)dataBuilder.cobdfdnst, (java.lang.Iterable<? extends Long>)hasValueList);
        final ArrayList<Object> timestamps = null;
        final Map timestamps2 = this.timestamps;
        ArrayList<Object> list = timestamps;
        if (timestamps2 != null) {
            list = new ArrayList<Object>(timestamps2.size());
            final Iterator iterator = timestamps2.keySet().iterator();
            while (iterator.hasNext()) {
                final int intValue = (int)iterator.next();
                final Long n = (Long)timestamps2.get(intValue);
                // Keys mapped to null are skipped, so the list may hold fewer entries than the
                // map's size.
                if (n == null) {
                    continue;
                }
                final r5_2 timestampBuilder = n1_2.figfsdg();
                timestampBuilder.sfsfsd();
                n1_2.shjfort((n1_2)timestampBuilder.cobdfdnst, intValue);
                final long longValue = n;
                timestampBuilder.sfsfsd();
                n1_2.supcgder((n1_2)timestampBuilder.cobdfdnst, longValue);
                list.add((Object)(n1_2)timestampBuilder.dsfsdgh());
            }
        }
        if (list != null) {
            dataBuilder.sfsfsd();
            e2_2.thrxows((e2_2)dataBuilder.cobdfdnst, (java.lang.Iterable)list);
        }
        final androidx.collection.ArrayMap eventTimes = this.eventTimes;
        List emptyList;
        if (eventTimes == null) {
            emptyList = Collections.emptyList();
        }
        else {
            final List<g2_2> list2 = new ArrayList<g2_2>(eventTimes.size());
            for (final Integer n2 : (Set<Integer>) eventTimes.keySet()) {
                final r5_2 eventBuilder = g2_2.fljfhoat();
                eventBuilder.sfsfsd();
                g2_2.thrsagow((g2_2)eventBuilder.cobdfdnst, (int)n2);
                final List list3 = (List)eventTimes.getOrDefault(n2, null);
                if (list3 != null) {
                    // Sorts the stored list in place, so event times stay ascending in the state
                    // as well as in the proto.
                    Collections.sort(list3);
                    eventBuilder.sfsfsd();
                    g2_2.whicxle((g2_2)eventBuilder.cobdfdnst, (java.lang.Iterable<? extends Long>)list3);
                }
                list2.add((g2_2)eventBuilder.dsfsdgh());
            }
            emptyList = list2;
        }
        dataBuilder.sfsfsd();
        e2_2.defxcbault((e2_2)dataBuilder.cobdfdnst, (java.lang.Iterable<? extends g2_2>)emptyList);
        resultBuilder.sfsfsd();
        l1_2.thrsagow((l1_2)resultBuilder.cobdfdnst, (e2_2)dataBuilder.dsfsdgh());
        return (l1_2)resultBuilder.dsfsdgh();
    }

    public final void update(final FilterClause filterClause) {
        final int filterType = filterClause.getFilterType();
        final Boolean negated = filterClause.negated;
        if (negated != null) {
            negated.booleanValue();
            // Only the presence of a negated flag is recorded; its true or false value never
            // reaches hasValue.
            this.hasValue.set(filterType, true);
        }
        final Boolean booleanResult = filterClause.booleanResult;
        if (booleanResult != null) {
            this.boolValues.set(filterType, (boolean)booleanResult);
        }
        if (filterClause.longValue != null) {
            final Integer value = filterType;
            final Map timestamps = this.timestamps;
            final Long n = (Long)timestamps.get(value);
            final long longValue = filterClause.longValue;
            // Incoming values are divided by 1000 with truncation, e.g. 1699999999999 becomes
            // 1699999999.
            long longValue2 = 1000L;
            longValue2 = longValue / longValue2;
            // Keeps the largest value seen per filter type; an equal or older one leaves the entry
            // unchanged.
            if (n == null || longValue2 > n) {
                timestamps.put(value, longValue2);
            }
        }
        if (filterClause.numericValue != null) {
            final Integer value2 = filterType;
            final androidx.collection.SimpleArrayMap eventTimes = this.eventTimes;
            List<Long> list;
            if ((list = (List<Long>)eventTimes.getOrDefault(value2, null)) == null) {
                list = new ArrayList<Long>();
                eventTimes.put(value2, list);
            }
            // A negated clause discards earlier event times before the new one is added.
            if (filterClause.isNegated()) {
                list.clear();
            }
            e9_2.loadFlags();
            final ItemCache owner = this.owner;
            final FlagStore flagStore = ((AppMeasurement) owner.appComponents).config;
            long longValue3;
            // With the dedupe flag on, a required clause also restarts the list from empty.
            if (flagStore.isEnabled(this.appId, FeatureFlags.EVENT_TIME_DEDUPE) && filterClause.isRequired()) {
                list.clear();
            }
            e9_2.loadFlags();
            // With the flag on, a timestamp already in the list is not added again.
            if (((AppMeasurement) owner.appComponents).config.isEnabled(this.appId, FeatureFlags.EVENT_TIME_DEDUPE)) {
                // The same divide-by-1000 as above; two inputs within one second map to the same
                // value and count as a duplicate here.
                final Long value3 = filterClause.numericValue / 1000L;
                if (!list.contains(value3)) {
                    list.add(value3);
                }
                return;
            }
            // Without the flag, repeated values are appended, so the list can hold duplicates.
            longValue3 = filterClause.numericValue;
            final Long value3 = longValue3 / 1000L;
            list.add(value3);
        }
    }
}
