/*
 * Corner size given as a percentage of the shape, range-checked in the constructor and scaled by
 * Sizes.minDimension of the packed shape size when converted to pixels.
 */
package app.shape;

import geometry.Sizes;

import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements CornerSize {
  public final float percent;

  public PercentCornerSize(final float percent) {
    super();
    this.percent = percent;
    // Bounds are inclusive, so 0 and 100 are accepted while 100.5 throws.
    if (percent < 0.0f || percent > 100.0f) {
      throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
    }
  }

  @Override
  public final float toPx(final long shapeSize, final Density density) {
    // For 25 percent and a minimum dimension of 80, the result is 0.25 × 80 = 20 px.
    return this.percent / 100.0f * Sizes.minDimension(shapeSize);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PercentCornerSize)) {
      return false;
    }
    return Float.compare(this.percent, ((PercentCornerSize)o).percent) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.percent);
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("CornerSize(size = ");
    sb.append(this.percent);
    sb.append("%)");
    return sb.toString();
  }
}
