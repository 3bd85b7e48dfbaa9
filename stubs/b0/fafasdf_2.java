// Stand-in for androidx.viewbinding.ViewBinding under its scrambled name b0.fafasdf_2, whose getRoot()
// is named fafasdf(); it is a ViewBinding, so code typed on ViewBinding takes these bindings too.
package b0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface fafasdf_2 extends ViewBinding {
    View fafasdf();

    @Override
    default View getRoot() {
        return fafasdf();
    }
}
