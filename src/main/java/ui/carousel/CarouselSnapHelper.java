package ui.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * A {@link LinearSmoothScroller} that scrolls a {@link CarouselLayoutManager} horizontally,
 * using the layout manager to compute the positions to scroll to.
 */
public final class CarouselSnapHelper extends LinearSmoothScroller {
  public final CarouselLayoutManager layoutManager;

  public CarouselSnapHelper(CarouselLayoutManager layoutManager, Context context) {
    super(context);
    this.layoutManager = layoutManager;
  }

  /**
   * Returns null while shjfort is null; otherwise the vector is purely horizontal, the target's
   * position minus cafsftch, with y always 0.
   */
  @Override
  public final PointF computeScrollVectorForPosition(int targetPosition) {
    CarouselLayoutManager layoutManager = this.layoutManager;
    com.google.android.material.carousel.wrwew_2 keyline = layoutManager.shjfort;

    if (keyline == null) {
      return null;
    } else {
      float firstChildCenterPosition = layoutManager.K(
          keyline.fafasdf,
          targetPosition);
      return new PointF(firstChildCenterPosition - layoutManager.cafsftch, 0f);
    }
  }

  @Override
  public final int sfsfsd(View child, int targetPosition) {
    CarouselLayoutManager layoutManager = this.layoutManager;
    float childCenterPosition =
        layoutManager.K(
            layoutManager.shjfort.fafasdf,
            RecyclerView.gsafsf_2.selsafen(child));

    return (int) (layoutManager.cafsftch - childCenterPosition);
  }
}
