/*
 * Registers and unregisters touch exploration listeners on an AccessibilityManager for a given
 * target. Each call wraps the target in a new TouchExplorationListener and returns the manager's
 * boolean result.
 */
package jalraren;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationHelper {

    public static boolean addTouchExplorationListener(AccessibilityManager manager,
                                                      TouchExplorationTarget target) {
        return manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(target));
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager manager,
                                                         TouchExplorationTarget target) {
        // A new wrapper is enough here because TouchExplorationListener is equal for equal
        // targets, so it matches the instance added earlier.
        return manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(target));
    }
}
