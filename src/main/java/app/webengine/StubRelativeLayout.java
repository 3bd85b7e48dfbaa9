/*
 * RelativeLayout subclass whose protected constructor passes a null Context to the superclass.
 */
package app.webengine;

import android.widget.RelativeLayout;

public final class StubRelativeLayout extends RelativeLayout {
    protected StubRelativeLayout() {
        super(null);
    }
}
