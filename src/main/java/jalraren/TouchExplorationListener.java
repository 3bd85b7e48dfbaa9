package jalraren;

import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.listeners.VpnResultCallback;
import listeners.DropdownMenuEndIconDelegate;

/**
 * Toggles accessibility importance of a status row's root when touch exploration turns on or off.
 */
public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationTarget target;

    public TouchExplorationListener(TouchExplorationTarget target) {
        this.target = target;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Assumes the target is a VpnResultCallback whose activity field holds a
        // DropdownMenuEndIconDelegate; any other target throws ClassCastException here.
        DropdownMenuEndIconDelegate holder = (DropdownMenuEndIconDelegate) ((VpnResultCallback) target).activity;
        TextView statusText = holder.autoCompleteTextView;
        // Only a non-editable text view hides the view from accessibility while exploring.
        if (statusText != null && statusText.getInputType() == InputType.TYPE_NULL) {
            // Exploring hides the root from accessibility; leaving exploration makes it important
            // again.
            ViewCompat.setImportantForAccessibility(
                    holder.endIconView,
                    enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    // Listeners over the same target are equal, so removal finds the registered one.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TouchExplorationListener)) return false;
        return target.equals(((TouchExplorationListener) other).target);
    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }
}
