package app.support;

/**
 * The colours one system bar takes: lightColor in light mode and darkColor in dark mode.
 */
public class BarStyle {
    public final int lightColor;

    public final int darkColor;

    public BarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
