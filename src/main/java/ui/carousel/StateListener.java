package ui.carousel;

/** Listener notified of updates. */
public interface StateListener {
  /** Called when the state is updated. */
  void onStateChanged();
}
