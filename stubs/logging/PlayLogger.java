// Stand-in: invented name for play-core's internal Logger (log, prefix, format) writing to the "PlayCore" log tag.
package logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public class PlayLogger {
    public final String prefix;

    public PlayLogger(String tag) {
        this.prefix = tag + " : ";
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, format, args));
        }
    }

    public static String format(String prefix, String format, Object... args) {
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                format = format + " " + java.util.Arrays.toString(args);
            }
        }
        return prefix + format;
    }
}
