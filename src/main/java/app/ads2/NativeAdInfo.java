/*
 * Binder interface for reading a native ad's content: images, video controller, extras bundle, and
 * body, headline and call-to-action text.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdInfo extends IInterface {
    List getImages();

    VideoControllerApi getVideoController();

    Bundle getExtras();

    String getBody();

    String getHeadline();

    String getCallToAction();
}
