/*
 * Maps an animation fraction in [0, 1] onto the sample table by picking the two neighbouring
 * samples that bracket the input and blending them with the input's position inside that segment.
 * Inputs at or beyond the ends are pinned to exactly 0 and 1, whatever the first and last samples
 * are.
 */
package app.anim;

import android.view.animation.Interpolator;

import androidx.emoji2.text.MathUtils;

/**
 * Interpolates linearly between evenly spaced sample values.
 */
public abstract class PiecewiseInterpolator implements Interpolator {

  public final float[] values;
  /**
   * Width of one segment in input space; with 5 samples it is 0.25. At least two samples are
   * needed for this and for the segment lookup below.
   */
  public final float segmentLength;

  public PiecewiseInterpolator(float[] values) {
    this.values = values;
    this.segmentLength = 1.0F / (values.length - 1);
  }

  @Override
  public final float getInterpolation(float input) {
    if (input >= 1.0F) {
      return 1.0F;
    }
    if (input <= 0.0F) {
      return 0.0F;
    }

    // Segment index. For example, with 5 samples and input 0.6 it is min(2, 3) = 2; the clamp
    // keeps position + 1 a valid index.
    final int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

    // Rescales the input to 0..1 within its segment: (0.6 - 0.5) / 0.25 = 0.4 for the example
    // above.
    final float segmentInput = (input - (position * segmentLength)) / segmentLength;
    final float start = values[position];
    final float end = values[position + 1];
    return MathUtils.interpolate(end, start, segmentInput, start);
  }
}
