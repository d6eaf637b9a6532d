// Stand-in: R8 name for foundation gestures BringIntoViewSpec.Companion; c = DefaultBringIntoViewSpec (internal in Kotlin, reached from Java); hands on to the real one.
package v;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class c_2 {
    public static final BringIntoViewSpec c = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();

    private c_2() {
    }
}
