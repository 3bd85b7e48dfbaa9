// Stand-in for Material's drop-down text-field end-icon delegate
// (com.google.android.material.textfield.DropdownMenuEndIconDelegate, package-private there) with the
// fields jalraren.TouchExplorationListener reads: the text view it watches and the end icon whose
// accessibility importance follows touch exploration.
package listeners;

import android.view.View;
import android.widget.TextView;

public final class DropdownMenuEndIconDelegate {
    public final TextView autoCompleteTextView;
    public final View endIconView;

    public DropdownMenuEndIconDelegate(TextView autoCompleteTextView, View endIconView) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIconView = endIconView;
    }
}
