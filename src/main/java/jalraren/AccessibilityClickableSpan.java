/*
 * Turns a click on a span of text into an accessibility action on the host's node. The span keeps
 * its id, the host and the action number until it is clicked.
 */
package jalraren;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityHost host;
    public final int action;

    public AccessibilityClickableSpan(int spanId, AccessibilityHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The clicked widget is ignored; the span's id is passed in the argument bundle under a
        // fixed key.
        host.node.performAction(action, args);
    }
}
