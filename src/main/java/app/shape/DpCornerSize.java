/*
 * Fixed corner size held in dp and converted to pixels through the given density, whatever the
 * shape's size; equality compares sizes with LoadingState.dpEquals while the hash comes from the
 * raw float.
 */
package app.shape;

import androidx.compose.ui.unit.Density;
import text.units.LoadingState;

public final class DpCornerSize implements CornerSize {
  public final float size;

  public DpCornerSize(final float size) {
    super();
    this.size = size;
  }

  @Override
  public final float toPx(final long shapeSize, final Density density) {
    // shapeSize is unused, so the result depends only on the density and the stored size.
    return s2.b_2.C(density, this.size);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DpCornerSize)) {
      return false;
    }
    final DpCornerSize other = (DpCornerSize)o;
    return LoadingState.dpEquals(this.size, other.size);
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.size);
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("CornerSize(size = ");
    sb.append(this.size);
    sb.append(".dp)");
    return sb.toString();
  }
}
