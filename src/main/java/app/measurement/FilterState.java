/*
 * Tracks per-filter results for one app id and exports them as a FilterResult message. Filter
 * types index two bit sets, a map of the latest timestamp per type, and a map of event-time lists.
 * update() folds one FilterClause at a time into these structures, and toProto() later snapshots
 * all of them under a given filter id. A state built from stored data carries that data as the
 * previous snapshot and reports itself as not new, while a state built empty reports itself as
 * new.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.FilterEventTimes;
import com.google.android.gms.internal.measurement.FilterResult;
import com.google.android.gms.internal.measurement.FilterResultData;
import com.google.android.gms.internal.measurement.FilterTimestamp;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.e9_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterState {
    public final String appId;
    /**
     * True only from the two-argument constructor, and written out as the new-filter flag.
     */
    public final boolean fresh;
    /**
     * Result bit per filter type, taken from a clause's boolean result.
     */
    public final BitSet boolValues;
    /**
     * Bit per filter type, set once any clause for that type carries a negated value.
     */
    public final BitSet hasValue;
    /**
     * Filter type to a list of event times after division by 1000; a list may hold several
     * entries.
     */
    public final androidx.collection.ArrayMap eventTimes;
    /**
     * Filter type to the largest timestamp seen so far, after division by 1000.
     */
    public final Map timestamps;

    /**
     * Stored data this state was rebuilt from; null for a new state, in which case no previous
     * data is written.
     */
    public FilterResultData originalProto;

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
     * The bit sets and timestamp map are kept as passed, but each stored event time is wrapped in
     * a one-element list so later updates can append to it. A key that maps to null yields a list
     * holding null.
     */
    public FilterState(ItemCache itemCache, String appId, FilterResultData originalProto, BitSet bitSet, BitSet bitSet2, androidx.collection.ArrayMap timestamps, androidx.collection.ArrayMap latestEventTimes) {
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
        this.fresh = false;
        this.originalProto = originalProto;
    }

    /**
     * Fills two builders by copy-on-write: the outer one holds the id, the new flag and any
     * previous data, while the inner one gathers bits, timestamps and event times and is attached
     * as the current data last.
     */
    public final FilterResult toProto(final int filterId) {
        final MessageBuilder resultBuilder = FilterResult.newBuilder();
        resultBuilder.copyOnWrite();
        FilterResult.setFilterId((FilterResult)resultBuilder.instance, filterId);
        resultBuilder.copyOnWrite();
        FilterResult.setNewFilter((FilterResult)resultBuilder.instance, this.fresh);
        if (this.originalProto != null) {
            resultBuilder.copyOnWrite();
            FilterResult.setPreviousData((FilterResult)resultBuilder.instance, this.originalProto);
        }
        final MessageBuilder dataBuilder = FilterResultData.newBuilder();
        final ArrayList boolValueList;
        // Each bit set is packed into a list of longs by FilterUtils before being added.
        boolValueList = FilterUtils.bitSetToLongs(this.boolValues);
        dataBuilder.copyOnWrite();
        FilterResultData.addAllResultBits((FilterResultData)dataBuilder.instance, boolValueList);
        final ArrayList hasValueList = FilterUtils.bitSetToLongs(this.hasValue);
        dataBuilder.copyOnWrite();
        FilterResultData.addAllStatusBits((FilterResultData)dataBuilder.instance, hasValueList);
        final ArrayList<Object> timestamps = null;
        final Map timestamps2 = this.timestamps;
        ArrayList<Object> list = timestamps;
        if (timestamps2 != null) {
            list = new ArrayList<Object>(timestamps2.size());
            final Iterator iterator = timestamps2.keySet().iterator();
            while (iterator.hasNext()) {
                final int intValue = (int)iterator.next();
                final Long n = (Long)timestamps2.get(intValue);
                // Keys whose stored timestamp is null are skipped, so the output can hold fewer
                // entries than the map.
                if (n == null) {
                    continue;
                }
                final MessageBuilder timestampBuilder = FilterTimestamp.newBuilder();
                timestampBuilder.copyOnWrite();
                FilterTimestamp.setIndex((FilterTimestamp)timestampBuilder.instance, intValue);
                final long longValue = n;
                timestampBuilder.copyOnWrite();
                FilterTimestamp.setTimestamp((FilterTimestamp)timestampBuilder.instance, longValue);
                list.add(timestampBuilder.build());
            }
        }
        if (list != null) {
            dataBuilder.copyOnWrite();
            FilterResultData.addAllTimestamps((FilterResultData)dataBuilder.instance, (java.lang.Iterable)list);
        }
        final androidx.collection.ArrayMap eventTimes = this.eventTimes;
        List emptyList;
        if (eventTimes == null) {
            emptyList = Collections.emptyList();
        }
        else {
            final List<FilterEventTimes> list2 = new ArrayList<FilterEventTimes>(eventTimes.size());
            for (final Integer n2 : (Set<Integer>) eventTimes.keySet()) {
                final MessageBuilder eventBuilder = FilterEventTimes.newBuilder();
                eventBuilder.copyOnWrite();
                FilterEventTimes.setIndex((FilterEventTimes)eventBuilder.instance, n2);
                final List list3 = (List)eventTimes.getOrDefault(n2, null);
                if (list3 != null) {
                    // The sort happens in place, so the stored list itself becomes ordered; for
                    // example, [5, 2] is sent and kept as [2, 5].
                    Collections.sort(list3);
                    eventBuilder.copyOnWrite();
                    FilterEventTimes.addAllTimes((FilterEventTimes)eventBuilder.instance, list3);
                }
                // An entry is emitted even when its list is null, carrying only the index.
                list2.add((FilterEventTimes)eventBuilder.build());
            }
            emptyList = list2;
        }
        dataBuilder.copyOnWrite();
        FilterResultData.addAllEventTimes((FilterResultData)dataBuilder.instance, emptyList);
        resultBuilder.copyOnWrite();
        FilterResult.setCurrentData((FilterResult)resultBuilder.instance, (FilterResultData)dataBuilder.build());
        return (FilterResult)resultBuilder.build();
    }

    /**
     * Each non-null field of the clause updates only its own structure, so a clause whose fields
     * are all null changes nothing.
     */
    public final void update(final FilterClause filterClause) {
        final int filterType = filterClause.getFilterType();
        final Boolean negated = filterClause.negated;
        if (negated != null) {
            negated.booleanValue();
            // The has-value bit is set whenever negated is present, whether it is true or false.
            this.hasValue.set(filterType, true);
        }
        final Boolean booleanResult = filterClause.booleanResult;
        if (booleanResult != null) {
            this.boolValues.set(filterType, (boolean)booleanResult);
        }
        // The value is divided by 1000 with truncation and kept only if larger than the stored
        // one; for example, 5999 becomes 5, which replaces a stored 4 but not a stored 5.
        if (filterClause.longValue != null) {
            final Integer value = filterType;
            final Map timestamps = this.timestamps;
            final Long n = (Long)timestamps.get(value);
            final long longValue = filterClause.longValue;
            long longValue2 = 1000L;
            longValue2 = longValue / longValue2;
            if (n == null || longValue2 > n) {
                timestamps.put(value, longValue2);
            }
        }
        if (filterClause.numericValue != null) {
            final Integer value2 = filterType;
            final androidx.collection.SimpleArrayMap eventTimes = this.eventTimes;
            List<Long> list;
            // The list is created and registered on first use for this type, so later clauses
            // append to the same list.
            if ((list = (List<Long>)eventTimes.getOrDefault(value2, null)) == null) {
                list = new ArrayList<Long>();
                eventTimes.put(value2, list);
            }
            // A negated clause discards earlier times before this one is recorded.
            if (filterClause.isNegated()) {
                list.clear();
            }
            e9_2.loadFlags();
            final ItemCache owner = this.owner;
            final FlagStore flagStore = ((AppMeasurement) owner.appComponents).config;
            long longValue3;
            // With dedupe enabled for this app, a required clause also clears the list first.
            if (flagStore.isEnabled(this.appId, FeatureFlags.EVENT_TIME_DEDUPE) && filterClause.isRequired()) {
                list.clear();
            }
            e9_2.loadFlags();
            // With the flag on, a timestamp already in the list is not added again.
            if (((AppMeasurement) owner.appComponents).config.isEnabled(this.appId, FeatureFlags.EVENT_TIME_DEDUPE)) {
                // Truncation happens before the duplicate check, so 3500 and 3999 both become 3
                // and only one 3 is kept.
                final Long value3 = filterClause.numericValue / 1000L;
                if (!list.contains(value3)) {
                    list.add(value3);
                }
                return;
            }
            // Without the flag, every clause appends, so equal times pile up in the list.
            longValue3 = filterClause.numericValue;
            final Long value3 = longValue3 / 1000L;
            list.add(value3);
        }
    }
}
