// Stand-in: R8 name for material-ripple's DebugRippleTheme (a = the instance, LocalRippleTheme's default; the object is private to the library), read from LocalRippleTheme's default value; hands on to the real one.
package l0;

import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.RippleThemeKt;

@SuppressWarnings("deprecation")
public final class d_2 {
    private d_2() {}

    public static final RippleTheme a = RippleThemeKt.getLocalRippleTheme().getDefaultValueHolder$runtime_release().readValue(null);
}
