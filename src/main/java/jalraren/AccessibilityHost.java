package jalraren;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Holds the accessibility node on which a clickable span performs its action.
 */
public final class AccessibilityHost {
    /**
     * Set once at construction; the span always acts on this node.
     */
    public final AccessibilityNodeInfoCompat node;

    public AccessibilityHost(AccessibilityNodeInfoCompat node) {
        this.node = node;
    }
}
