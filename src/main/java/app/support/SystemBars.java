package app.support;

import android.graphics.Color;

/**
 * Default scrim colour for the system bars: white at 90% alpha.
 */
public final class SystemBars {
    public static final int defaultColor = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
}
