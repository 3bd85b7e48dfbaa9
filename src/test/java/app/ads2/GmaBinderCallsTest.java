/*
 * Checks that several binder proxies deliver their calls across an in-process binder. Each proxy
 * is built on a stub's asBinder(), and each call must reach the stub with the right transaction
 * code and arguments. Two tests use typed stubs whose callbacks collect what they receive. The
 * third uses RecordingStub, which keeps a copy of each request parcel so the test can read the
 * arguments back in the order the proxy wrote them. The last test calls transact on a stub
 * directly to check that it takes only its own code.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.sr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads3.WorkManagerProxy;
import dynamic.WrappedObject;

/** A binder proxy's call reaches the stub side with its transaction code and the same arguments. */
@RunWith(RobolectricTestRunner.class)
public class GmaBinderCallsTest {

    /** Stub side that keeps each call's code and request, and answers with a fixed reply writer. */
    static final class RecordingStub extends kc {
        /**
         * Transaction codes in the order they arrived. Tests compare the whole list, so each proxy
         * method must send exactly one transaction.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * One copy of each request's unread bytes, rewound to position 0. Each copy has its own
         * read position, so a test can read the arguments after the call returns.
         */
        final List<Parcel> requests = new ArrayList<>();
        final String descriptor;
        /**
         * The default reply writes nothing after the no-exception header, which fits methods with
         * no return value. Tests replace it where a proxy reads a result.
         */
        Reply reply = (code, out) -> { };

        interface Reply {
            void write(int code, Parcel out);
        }

        RecordingStub(String descriptor) {
            super(descriptor);
            this.descriptor = descriptor;
        }

        /**
         * Records the code and the unread request data, writes the no-exception header, then lets
         * the Reply add a result. It returns true for any code, so every transaction counts as
         * handled.
         */
        @Override
        public boolean S3(int code, Parcel data, Parcel out) {
            codes.add(code);
            Parcel copy = Parcel.obtain();
            copy.appendFrom(data, data.dataPosition(), data.dataAvail());
            // Without this rewind, reads on the copy would start past the data instead of at the
            // first argument.
            copy.setDataPosition(0);
            requests.add(copy);
            // The header goes first so the no-exception marker comes before whatever the Reply
            // writes.
            out.writeNoException();
            reply.write(code, out);
            return true;
        }
    }

    /**
     * Each field gets a distinct value so the round trip can be checked field by field. Examples
     * are birthday 99, extras holding npa=1, one keyword, designedForFamilies true, null
     * testDeviceIds and a 60000 timeout.
     */
    private static AdContext request() {
        Bundle extras = new Bundle();
        extras.putInt("npa", 1);
        return new AdContext(99L, extras, 1, new ArrayList<>(Arrays.asList("vpn")), 0, true, null, 60000, "top.zenrazo.proxy");
    }

    @Test
    public void adLoaderProxyReachesAdLoaderStub() {
        List<Object> calls = new ArrayList<>();
        AdLoaderStub stub = new AdLoaderStub() {
            @Override public void onAdLoadedWithCode(AdContext adContext, int value) { calls.add(value); }
            @Override public void onAdLoaded(AdContext adContext) { calls.add(adContext); }
            @Override public String getAdRequestId() { return "request-id"; }
            @Override public boolean hasAdContent() { return true; }
            @Override public String getMediationAdapter() { return "adapter"; }
        };

        // The proxy wraps the stub's own binder, so the AdContext passes through a binder
        // transaction before onAdLoaded sees it.
        new AdLoaderProxy(stub.asBinder()).onAdLoaded(request());

        // One entry means only onAdLoaded fired. onAdLoadedWithCode would have added an Integer,
        // and the cast below would then fail.
        assertEquals(1, calls.size());
        AdContext received = (AdContext) calls.get(0);
        assertEquals(99L, received.birthday);
        assertEquals(1, received.extras.getInt("npa"));
        assertEquals(Arrays.asList("vpn"), received.keywords);
        assertTrue(received.designedForFamilies);
        // A null list must come back as null.
        assertNull(received.testDeviceIds);
        assertEquals(60000, received.timeoutMillis);
        assertEquals("top.zenrazo.proxy", received.packageName);
    }

    @Test
    public void inspectorClosedProxyReachesItsStub() {
        List<ResponseInfoParcelable> results = new ArrayList<>();
        InspectorClosedListenerStub stub = new InspectorClosedListenerStub() {
            @Override public void onAdRequestResult(ResponseInfoParcelable responseInfo) { results.add(responseInfo); }
        };

        new InspectorClosedListenerProxy(stub.asBinder())
                .onAdRequestResult(new ResponseInfoParcelable(0, "Ad inspector closed.", "inspector", null, null));

        assertEquals(1, results.size());
        // The second constructor argument reads back as responseId and the third as
        // mediationClass.
        assertEquals("Ad inspector closed.", results.get(0).responseId);
        assertEquals("inspector", results.get(0).mediationClass);
    }

    @Test
    public void proxiesSendTheirTransactionCodesAndArguments() {
        RecordingStub reason = new RecordingStub("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        // The reply depends on the code: code 1 answers "title" and any other code answers
        // "description". Both asserts pass only if getTitle sends 1 and getDescription sends 2.
        reason.reply = (code, out) -> out.writeString(code == 1 ? "title" : "description");
        MuteThisAdReasonProxy reasonProxy = new MuteThisAdReasonProxy(reason.asBinder());
        assertEquals("title", reasonProxy.getTitle());
        assertEquals("description", reasonProxy.getDescription());
        assertEquals(Arrays.asList(1, 2), reason.codes);

        RecordingStub callback = new RecordingStub("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        AdLoadCallbackProxy callbackProxy = new AdLoadCallbackProxy(callback.asBinder());
        callbackProxy.onAdDismissed();
        callbackProxy.onAdError(new ResponseInfoParcelable(3, "No fill.", "domain", null, null));
        assertEquals(Arrays.asList(1, 2), callback.codes);
        // Request index 1 belongs to onAdError. Its parcel holds the ResponseInfoParcelable, whose
        // errorCode 3 must come through.
        ResponseInfoParcelable error = (ResponseInfoParcelable) lc.createParcelable(callback.requests.get(1), ResponseInfoParcelable.CREATOR);
        assertEquals(3, error.errorCode);

        RecordingStub creator = new RecordingStub("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        RecordingStub manager = new RecordingStub("manager");
        // The creator replies with another stub's binder. Both stubs live in one process, so the
        // proxy reads back that same object, which assertSame checks.
        creator.reply = (code, out) -> out.writeStrongBinder(manager);
        WrappedObject<String> context = new WrappedObject<>("context");
        AdSizeInfo size = new AdSizeInfo("320x50_mb", 50, 150, false, 320, 960, null, false, false, false, false, false, false, false, false);
        IBinder created = new AdManagerCreatorProxy(creator.asBinder()).createAdManager(context, size, "unit", new sr(), 1);
        assertSame(manager, created);
        // createAdManager sends code 2, and a single call leaves a single recorded request.
        assertEquals(Arrays.asList(2), creator.codes);
        // The arguments are read in the order the proxy wrote them. That order is the wrapped
        // context, the size parcel, the ad unit string, a null binder, a fixed int the caller did
        // not pass, and then the caller's last int.
        Parcel sent = creator.requests.get(0);
        // The context goes across as a binder and comes back as the same WrappedObject.
        assertSame(context, sent.readStrongBinder());
        assertEquals("320x50_mb", ((AdSizeInfo) lc.createParcelable(sent, AdSizeInfo.CREATOR)).format);
        assertEquals("unit", sent.readString());
        assertNull(sent.readStrongBinder());
        assertEquals(233012000, sent.readInt());
        assertEquals(1, sent.readInt());

        RecordingStub work = new RecordingStub("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        // Code 1 answers int 1, which scheduleWork must return as true. Any other code answers 0.
        work.reply = (code, out) -> out.writeInt(code == 1 ? 1 : 0);
        WorkManagerProxy workProxy = new WorkManagerProxy(work.asBinder());
        assertTrue(workProxy.scheduleWork(context, "offline_ping", "tag"));
        workProxy.initialize(context);
        assertEquals(Arrays.asList(1, 2), work.codes);
        Parcel scheduled = work.requests.get(0);
        // Skips the context binder so the next two reads reach the worker name and the tag.
        scheduled.readStrongBinder();
        assertEquals("offline_ping", scheduled.readString());
        assertEquals("tag", scheduled.readString());
    }

    @Test
    public void clickStubAnswersOnlyItsOwnCode() throws Exception {
        List<String> clicks = new ArrayList<>();
        AdClickListenerStub stub = new AdClickListenerStub(() -> clicks.add("click"));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token is written with the listener's descriptor, ahead of the call data.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdClickListener");
        assertTrue(stub.transact(1, data, reply, 0));
        // Rewinds so the second transaction reads the same token again. Code 2 must be refused
        // with false and must not run the callback.
        data.setDataPosition(0);
        assertFalse(stub.transact(2, data, reply, 0));
        // Only the code 1 transaction reached the callback.
        assertEquals(Arrays.asList("click"), clicks);
    }
}
