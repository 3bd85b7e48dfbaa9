// Stand-in for a scrambled Play services measurement proto (not served): the saved state of one
// audience filter, as FilterState.toProto writes it.
package com.google.android.gms.internal.measurement;

public final class FilterResult {
    public int filterId;
    public boolean newFilter;
    public FilterResultData previousData;
    public FilterResultData currentData;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterResult());
    }

    public static void setFilterId(FilterResult message, int filterId) {
        message.filterId = filterId;
    }

    public static void setNewFilter(FilterResult message, boolean newFilter) {
        message.newFilter = newFilter;
    }

    public static void setPreviousData(FilterResult message, FilterResultData previousData) {
        message.previousData = previousData;
    }

    public static void setCurrentData(FilterResult message, FilterResultData currentData) {
        message.currentData = currentData;
    }
}
