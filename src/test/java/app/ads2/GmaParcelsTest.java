/*
 * Round-trips each parcelable type through a Parcel and its CREATOR, and checks that every field
 * survives, including nulls and a nested cause. The shared roundTrip helper writes a marker int
 * after the object and requires it to be the next value read. A Creator that reads too few or too
 * many bytes therefore fails the test. The file also checks the conversions from a read error
 * parcel, and that a result receiver parcel carries a binder that still works in the same process.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.ErrorInfo;
import app.ads.LoadFailure;

/** The SDK's safe-parcels read back through their Creators what writeToParcel wrote. */
@RunWith(RobolectricTestRunner.class)
public class GmaParcelsTest {

    /**
     * Returns what the Creator read, after checking that reading stopped exactly at the marker.
     * The finally block recycles the parcel even when an assertion throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Trailing data after the object must not be read as part of it.
            parcel.writeInt(0x7777);
            // Rewinds so the Creator reads from the start, as a receiving side would.
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals(0x7777, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void errorParcelKeepsItsCauseAndNullFields() {
        ResponseInfoParcelable cause = new ResponseInfoParcelable(3, "No fill.", "com.google.android.gms.ads", null, null);
        // The outer error has a null mediationClass and one level of cause. The test therefore
        // covers both null string writing and a nested parcelable.
        ResponseInfoParcelable error = new ResponseInfoParcelable(1, "Invalid request.", null, cause, null);

        ResponseInfoParcelable read = roundTrip(error, ResponseInfoParcelable.CREATOR);

        assertEquals(1, read.errorCode);
        assertEquals("Invalid request.", read.responseId);
        assertNull(read.mediationClass);
        // The binder was passed as null and must stay null after the round trip.
        assertNull(read.binder);
        assertEquals(3, read.nextResponse.errorCode);
        assertEquals("No fill.", read.nextResponse.responseId);
        assertEquals("com.google.android.gms.ads", read.nextResponse.mediationClass);
        // The chain ends after one level, so the cause's own cause reads back as null.
        assertNull(read.nextResponse.nextResponse);

        // The error converts with one level of cause, and without a binder no response info.
        LoadFailure failure = read.toLoadFailure();
        ErrorInfo info = read.toErrorInfo();
        assertEquals(1, failure.code);
        assertEquals(3, failure.cause.code);
        assertNull(failure.responseInfo);
        assertEquals("No fill.", info.cause.message);
        assertNull(info.cause.cause);
    }

    @Test
    public void adapterResponseParcelKeepsEveryField() {
        Bundle extras = new Bundle();
        extras.putString("network", "test");
        ResponseInfoParcelable error = new ResponseInfoParcelable(2, "Network error.", "domain", null, null);
        // Every field holds a distinct value, so two fields swapped in writeToParcel or in the
        // Creator would fail an assert.
        AdEventParcel event = new AdEventParcel("unit", 1234L, error, extras, "session", "banner", "home", "admob");

        AdEventParcel read = roundTrip(event, AdEventParcel.CREATOR);

        assertEquals("unit", read.adUnitId);
        assertEquals(1234L, read.timestamp);
        assertEquals(2, read.error.errorCode);
        // The extras bundle is rebuilt on reading, so the check is on its contents.
        assertEquals("test", read.extras.getString("network"));
        assertEquals("session", read.sessionId);
        assertEquals("banner", read.adType);
        assertEquals("home", read.placement);
        assertEquals("admob", read.adNetwork);
    }

    @Test
    public void smallParcelsKeepTheirValues() {
        // A negative first value checks that the int is written unchanged.
        PairInfo pair = roundTrip(new PairInfo(-1, 7), PairInfo.CREATOR);
        assertEquals(-1, pair.first);
        assertEquals(7, pair.second);

        assertEquals(42, roundTrip(new CodeParcel(42), CodeParcel.CREATOR).code);
        assertEquals(43, roundTrip(new ValueParcel(43), ValueParcel.CREATOR).value);
        assertEquals("value", roundTrip(new StringParcelable("value"), StringParcelable.CREATOR).value);
        // A null string must also come back as null.
        assertNull(roundTrip(new StringParcelable(null), StringParcelable.CREATOR).value);

        StringPair strings = roundTrip(new StringPair("a", "b"), StringPair.CREATOR);
        assertEquals("a", strings.first);
        assertEquals("b", strings.second);
    }

    @Test
    public void resultReceiverParcelCarriesItsReceiverBinder() throws Exception {
        app.ipc.ResultReceiverArgs args = new app.ipc.ResultReceiverArgs(Parcel.obtain());
        Parcel parcel = Parcel.obtain();
        // Written without a receiver, it makes a local one so the parcel always carries a binder.
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        app.ipc.ResultReceiverArgs read = app.ipc.ResultReceiverArgs.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // In the same process the binder's own interface comes back, not a proxy.
        assertEquals(args.receiver, read.receiver);
        Bundle data = new Bundle();
        data.putString("state", "done");
        // Sending through the read receiver must reach the stub held by args. That stub records
        // result code 7; the data bundle is not checked.
        read.receiver.send(7, data);
        assertEquals(7, ((app.ipc.IResultReceiver.Stub) args.receiver).lastResultCode);
    }
}
