// Stand-in for the Google Mobile Ads SDK's view lifecycle callback (resume, pause, attach to a view).
package app.core;

import android.view.View;

public interface ViewCallback {
    void onResume();

    void onPause();

    void onAttach(View view);
}
