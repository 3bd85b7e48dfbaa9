package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks whether the application went to the background (its UI was hidden) or came back to the
 * foreground, and notifies registered listeners of each change.
 */
public final class ForegroundTracker
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  /** Shared instance. */
  public static final ForegroundTracker INSTANCE = new ForegroundTracker();

  /** Used to notify clients when the foreground tracker changes state. */
  public interface ForegroundListener {
    /**
     * Called when the application's background state changes.
     *
     * @param background whether the app is now in the background.
     */
    void onForegroundChanged(boolean background);
  }

  /**
   * Becomes true only on a UI_HIDDEN trim and false on the next activity creation or resume; the
   * compareAndSet calls make each transition notify listeners only once.
   */
  public final AtomicBoolean inBackground = new AtomicBoolean();
  public final AtomicBoolean visible = new AtomicBoolean();

  /**
   * Guarded by the INSTANCE lock; notifyListeners iterates it under that lock, so changes to it
   * should hold the same lock.
   */
  public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

  public boolean registered = false;

  /**
   * Idempotent: callbacks are added to the application only on the first call, so repeated calls
   * never cause duplicate notifications.
   */
  public static void register(Application application) {
    synchronized (INSTANCE) {
      if (!INSTANCE.registered) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
        application.registerComponentCallbacks(INSTANCE);
        INSTANCE.registered = true;
      }
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // The compareAndSet is true only when leaving the background state, so a foreground
    // notification is sent once per return, not on every activity created.
    boolean wasBackground = this.inBackground.compareAndSet(true, false);
    this.visible.set(true);
    if (wasBackground) {
      this.notifyListeners(false);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // don't care
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    // Same transition as onActivityCreated; whichever of the two runs first sends the single
    // foreground notification.
    boolean wasBackground = this.inBackground.compareAndSet(true, false);
    this.visible.set(true);
    if (wasBackground) {
      this.notifyListeners(false);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    // don't care
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // don't care
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // don't care
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // don't care
  }

  @Override
  public final void onTrimMemory(int level) {
    // Only TRIM_MEMORY_UI_HIDDEN counts as going to the background; other trim levels are ignored,
    // and a repeated UI_HIDDEN while already in the background notifies nothing.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        && this.inBackground.compareAndSet(false, true)) {
      this.visible.set(true);
      this.notifyListeners(true);
    }
  }

  @Override
  public final void onLowMemory() {
    // don't care
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    // don't care
  }

  /** Calls all listeners with the received value. */
  public final void notifyListeners(boolean background) {
    // Listeners run while INSTANCE is locked, so a listener that blocks also blocks register and
    // other notifications.
    synchronized (INSTANCE) {
      for (ForegroundListener listener : this.listeners) {
        listener.onForegroundChanged(background);
      }
    }
  }
}
