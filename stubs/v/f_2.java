// Stand-in: R8 name for foundation gestures BringIntoViewSpec_androidKt; b = PivotBringIntoViewSpec (the TV default); hands on to the real one.
package v;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

public final class f_2 {
    public static final BringIntoViewSpec b = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private f_2() {
    }
}
