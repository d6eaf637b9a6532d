// Stand-in: androidx.compose.foundation.shape.CornerSize as the Java copies of its Dp and percent forms implement it (toPx(size, density)); the real member's JVM name carries a hash suffix Java can't write.
package app.shape;

import androidx.compose.ui.unit.Density;

public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
