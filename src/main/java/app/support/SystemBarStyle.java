package app.support;

/**
 * The BarStyle that MainActivity builds for the status and navigation bars.
 */
public final class SystemBarStyle extends BarStyle {
    public SystemBarStyle(int lightColor, int darkColor) {
        super(lightColor, darkColor);
    }
}
