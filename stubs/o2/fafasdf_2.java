// Stand-in for Google Play services' AdvertisingIdClient (renamed o2.fafasdf_2). The id comes from the
// Play services advertising-id service, which this build does not have: asking for it fails as the client
// does when the service cannot be reached.
package o2;

import android.content.Context;

public final class fafasdf_2 {
    private fafasdf_2() {
    }

    public static fafasdf_3 fafasdf(Context context) throws Exception {
        throw new IllegalStateException("The advertising id service is not available to " + context.getPackageName());
    }

    /** Advertising id info: the id and whether ad tracking is limited. */
    public static final class fafasdf_3 {
        public final String fafasdf;
        public final boolean wrwew;

        public fafasdf_3(String id, boolean limitAdTracking) {
            this.fafasdf = id;
            this.wrwew = limitAdTracking;
        }
    }
}
