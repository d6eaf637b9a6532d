/*
 * Gathers the app's fixed color palette as static long constants built through Compose's
 * ColorKt.Color, with one static getter for each exposed color. Every value is computed once, when
 * the class is initialized.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    /**
     * Each long literal goes to the Color overload that takes a long, which reads the value as
     * packed alpha and RGB components; changing a literal changes every screen that uses that
     * constant.
     */
    public static final long green = ColorKt.Color(4278255415L);
    public static final long teal = ColorKt.Color(4278221338L);
    public static final long yellow = ColorKt.Color(4294952960L);
    public static final long red = ColorKt.Color(4294901760L);
    public static final long sapphire = ColorKt.Color(4280098077L);
    public static final long black = ColorKt.Color(4278190080L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long silverGrey = ColorKt.Color(4291480266L);
    public static final long coolGrey = ColorKt.Color(4285492846L);
    public static final long steelGrey = ColorKt.Color(4286403168L);
    public static final long mutedGrey = ColorKt.Color(2986344448L);
    public static final long navyBlue = ColorKt.Color(4280887593L);
    public static final long midnightBlue = ColorKt.Color(4282005817L);
    public static final long lightGrey = ColorKt.Color(4291609308L);
    public static final long dimGrey = ColorKt.Color(3325112625L);
    public static final long darkSlate = ColorKt.Color(4284636017L);
    public static final long slateGrey = ColorKt.Color(4284895396L);
    public static final long paleBlue = ColorKt.Color(4293900488L);
    public static final long warmGrey = ColorKt.Color(3489660928L);
    public static final long steelBlue = ColorKt.Color(4287006342L);
    public static final long deepTeal = ColorKt.Color(4278196932L);
    public static final long royalBlue = ColorKt.Color(4281019179L);
    public static final long fadedGrey = ColorKt.Color(2873969997L);
    /**
     * Built from four float components, red, green, blue and then alpha, in the range 0 to 1, and
     * tagged with the sRGB color space through the overload that takes a color space.
     */
    public static final long translucentWhite = ColorKt.Color(0.95f, 0.95f, 1.0f, 0.8f, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    /**
     * Int literals, unlike the long literals above, select Color's int overload; the literal's
     * type decides how the argument is read, so adding or dropping an L suffix can change the
     * color.
     */
    public static final long overlayBlack = ColorKt.Color(881165701);
    public static final long lightShadow = ColorKt.Color(855623936);
    public static final long shadowBlack = ColorKt.Color(2030043136);
    /**
     * Uses the same component form as translucentWhite, here with alpha 1.0, in sRGB.
     */
    public static final long lightSurface = ColorKt.Color(0.882f, 0.882f, 0.941f, 1.0f, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    public static final long accentBlue = ColorKt.Color(4278240255L);
    /**
     * Zero goes through the int overload, like overlayBlack, lightShadow and shadowBlack.
     */
    public static final long transparent = ColorKt.Color(0);

    /**
     * The getters return the stored constants without recomputing them; the class is abstract and
     * has no instance members, so it is only used through these static members.
     */
    public static final long getAccentBlue() {
        return accentBlue;
    }

    public static final long getBlack() {
        return black;
    }

    public static final long getCoolGrey() {
        return coolGrey;
    }

    /**
     * This getter's name differs from its field: it returns navyBlue, and no getter exists for
     * midnightBlue, royalBlue or several other constants, which callers must read as fields.
     */
    public static final long getDeepNavy() {
        return navyBlue;
    }

    public static final long getDimGrey() {
        return dimGrey;
    }

    public static final long getFadedGrey() {
        return fadedGrey;
    }

    public static final long getGreen() {
        return green;
    }

    public static final long getLightShadow() {
        return lightShadow;
    }

    public static final long getLightSurface() {
        return lightSurface;
    }

    public static final long getMutedGrey() {
        return mutedGrey;
    }

    public static final long getOverlayBlack() {
        return overlayBlack;
    }

    public static final long getRed() {
        return red;
    }

    public static final long getShadowBlack() {
        return shadowBlack;
    }

    public static final long getSilverGrey() {
        return silverGrey;
    }

    public static final long getSteelBlue() {
        return steelBlue;
    }

    public static final long getTeal() {
        return teal;
    }

    public static final long getTranslucentWhite() {
        return translucentWhite;
    }

    /**
     * Returns the constant built from zero through the int overload above.
     */
    public static final long getTransparent() {
        return transparent;
    }

    public static final long getWarmGrey() {
        return warmGrey;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getYellow() {
        return yellow;
    }
}
