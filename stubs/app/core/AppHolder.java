// Stand-in for the Google Mobile Ads SDK's client singleton, as far as the in-app preview code uses it:
// the preview manager, the handler that takes the preview creative id, and the intent launcher.
package app.core;

import app.ads3.IntentLauncher;
import app.ads3.PreviewManager;

public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public final PreviewManager previewManager = new PreviewManager();
    public final ServiceProvider serviceProvider = new ServiceProvider();
    public final IntentLauncher intentLauncher = new IntentLauncher();

    /** Provider of the preview handler. */
    public static final class ServiceProvider {
        private final PreviewHandler handler = new PreviewHandler();

        public PreviewHandler getHandler() {
            return handler;
        }
    }

    /** Keeps the creative id shown in preview; empty when none is. */
    public static final class PreviewHandler {
        public volatile String previewId = "";

        public void setPreviewId(String previewId) {
            this.previewId = previewId;
        }
    }
}
