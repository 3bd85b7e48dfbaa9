// Stand-in for the Google Mobile Ads SDK's request-parcel factory: it turns the app's AdRequestParams into
// the AdContext parcel sent to the loader.
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class AdLoaderFactory {
    public static final AdLoaderFactory INSTANCE = new AdLoaderFactory();

    public static AdContext createAdContext(Context context, AdRequestParams params) {
        long birthday = params.birthday != null ? params.birthday.getTime() : -1L;
        Bundle extras = params.networkExtras != null ? new Bundle(params.networkExtras) : new Bundle();
        ArrayList<String> keywords = params.keywords.isEmpty() ? null : new ArrayList<String>(params.keywords);
        ArrayList<String> testDeviceIds = params.testDeviceIds.isEmpty() ? null : new ArrayList<String>(params.testDeviceIds);
        return new AdContext(birthday, extras, params.gender, keywords, params.childDirected,
                params.designedForFamilies, testDeviceIds, params.timeoutMillis, context.getPackageName());
    }
}
