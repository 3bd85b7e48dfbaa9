// Stand-in for the Google Mobile Ads SDK's AdLoader: the loader binder, the request factory and the context.
package app.ads;

import android.content.Context;

import app.ads2.AdLoader;
import app.ads2.AdLoaderFactory;

public class AdLoaderHelper {
    public final AdLoader adLoader;
    public final AdLoaderFactory factory;
    public final Context context;

    public AdLoaderHelper(Context context, AdLoader adLoader, AdLoaderFactory factory) {
        this.context = context;
        this.adLoader = adLoader;
        this.factory = factory;
    }
}
