// Stand-in for Material's text-field end-icon delegate (com.google.android.material.textfield,
// package-private there) under the name jalraren.TouchExplorationListener uses: the text view it
// watches and the view whose accessibility importance follows touch exploration.
package listeners;

import android.view.View;
import android.widget.TextView;

public final class VpnStatusHolder {
    public final TextView statusText;
    public final View rootView;

    public VpnStatusHolder(TextView statusText, View rootView) {
        this.statusText = statusText;
        this.rootView = rootView;
    }
}
