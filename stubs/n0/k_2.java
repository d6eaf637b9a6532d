// Stand-in: R8 name for material3's TypographyTokensKt (a = DefaultTextStyle, LocalTextStyle's default; internal to the library), read from LocalTextStyle's default value; hands on to the real one.
package n0;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

public final class k_2 {
    private k_2() {}

    public static final TextStyle a = TextKt.getLocalTextStyle().getDefaultValueHolder$runtime_release().readValue(null);
}
