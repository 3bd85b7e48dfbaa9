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
   * Returns null while the keyline state list is null; otherwise the vector is purely horizontal,
   * the target's position minus the scroll offset, with y always 0.
   */
  @Override
  public final PointF computeScrollVectorForPosition(int targetPosition) {
    Object keyline = CarouselMembers.keylineStateList(layoutManager);

    if (keyline == null) {
      return null;
    } else {
      float firstChildCenterPosition = CarouselMembers.scrollOffsetForPosition(layoutManager,
          CarouselMembers.defaultState(keyline),
          targetPosition);
      return new PointF(firstChildCenterPosition - layoutManager.computeHorizontalScrollOffset(null), 0f);
    }
  }

  @Override
  public final int calculateDxToMakeVisible(View child, int targetPosition) {
    float childCenterPosition =
        CarouselMembers.scrollOffsetForPosition(layoutManager,
            CarouselMembers.defaultState(CarouselMembers.keylineStateList(layoutManager)),
            layoutManager.getPosition(child));

    return (int) (layoutManager.computeHorizontalScrollOffset(null) - childCenterPosition);
  }
}
