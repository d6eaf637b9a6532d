// Stand-in: another invented name for kotlin.text.StringsKt's split with string delimiters (as app.text.StringUtils); hands on to the real one.
package app.text;

import java.util.List;

public final class Strings {
    private Strings() {}

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringUtils.split(text, delimiters);
    }
}
