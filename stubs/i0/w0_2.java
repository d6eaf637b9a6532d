// Stand-in: R8 name for foundation's TextSelectionColorsKt (b = DefaultTextSelectionColors, private to the library), read from LocalTextSelectionColors' default value; hands on to the real one.
package i0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public final class w0_2 {
    private w0_2() {}

    public static final TextSelectionColors b = TextSelectionColorsKt.getLocalTextSelectionColors().getDefaultValueHolder$runtime_release().readValue(null);
}
