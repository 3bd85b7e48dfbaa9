/*
 * Binds a layout whose root is a LinearLayout holding an ImageView, a FrameLayout and a TextView.
 * inflate builds the tree, finds each child by id in turn and passes them to the constructor;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import top.zenrazo.proxy.R;

public final class WebViewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnBack;
    public final FrameLayout flCon;
    public final TextView tvLink;

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.a_web, null, false);
        // Each missingId update comes before its lookup, so the message names the first id not
        // found; with btn_back and fl_con present but tv_link absent, it reports tv_link.
        int missingId = R.id.btn_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (imageView != null) {
            missingId = R.id.fl_con;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_con);
            if (frameLayout != null) {
                missingId = R.id.tv_link;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_link);
                if (textView != null) {
                    // The cast assumes the layout's root is a LinearLayout, and it is passed
                    // third, because the constructor takes flCon first.
                    return new WebViewBinding(frameLayout, imageView, (LinearLayout) view, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The parameter order (flCon, btnBack, root, tvLink) differs from the field order; any new
     * call site must follow this list, not the field declarations.
     */
    public WebViewBinding(FrameLayout flCon, ImageView btnBack, LinearLayout root, TextView tvLink) {
        this.root = root;
        this.btnBack = btnBack;
        this.flCon = flCon;
        this.tvLink = tvLink;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
