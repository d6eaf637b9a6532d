/*
 * Converts between sp and dp with one fixed linear factor. With fontScale 1.5, 12 sp gives 18 dp,
 * and 18 dp converts back to 12 sp.
 */
package text.units;

import fontscale.ScaleConverter;

import l.AnimationHelper;

public final class LinearFontScaleConverter implements ScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float dpToSp(float value) {
        // A fontScale of zero makes this return infinity, or NaN for a value of zero.
        return value / this.fontScale;
    }

    @Override
    public final float spToDp(float value) {
        return value * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return AnimationHelper.j(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
