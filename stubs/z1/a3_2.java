// Stand-in: R8 name for Compose ui's ScrollObservationScope (internal there; a = semantics id, c / d = old horizontal / vertical values, e / f = horizontal / vertical ScrollAxisRange); see z1.b0_2.
package z1;

import androidx.compose.ui.semantics.ScrollAxisRange;

public abstract class a3_2 {
    public int a;
    public Float c;
    public Float d;
    public ScrollAxisRange e;
    public ScrollAxisRange f;
}
