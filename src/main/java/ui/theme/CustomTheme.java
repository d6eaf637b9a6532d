/*
 * Holds the five colors of a theme as packed long color values and gives it value semantics.
 * equals and hashCode compare and hash each color through ColorValues, not through raw long
 * comparison, so the two stay consistent with each other. toString lists every field with its
 * label for debugging.
 */
package ui.theme;

import colors.ColorValues;

import app.ui.compose.LongHashing;

public final class CustomTheme {
    public final long primaryColor;
    public final long primaryTextColor;
    public final long backgroundColor;
    public final long subTextColor;
    public final long actionButton;

    public CustomTheme(long primaryColor, long primaryTextColor, long backgroundColor, long subTextColor, long actionButton) {
        this.primaryColor = primaryColor;
        this.primaryTextColor = primaryTextColor;
        this.backgroundColor = backgroundColor;
        this.subTextColor = subTextColor;
        this.actionButton = actionButton;
    }

    public final long getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    /**
     * Two themes are equal only when all five colors match under ColorValues.areEqual; any other
     * type, null included, returns false through the instanceof check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomTheme)) {
            return false;
        }
        CustomTheme customTheme = (CustomTheme) obj;
        if (!ColorValues.areEqual(this.primaryColor, customTheme.primaryColor) || !ColorValues.areEqual(this.primaryTextColor, customTheme.primaryTextColor) || !ColorValues.areEqual(this.backgroundColor, customTheme.backgroundColor) || !ColorValues.areEqual(this.subTextColor, customTheme.subTextColor) || !ColorValues.areEqual(this.actionButton, customTheme.actionButton)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields in order, starting from primaryColor's hash times 31, and then
        // combines primaryTextColor, backgroundColor and subTextColor with multiplier 31, before
        // adding actionButton's hash, so each field used by equals also feeds the result.
        return ColorValues.hash(this.actionButton) + LongHashing.combine(this.subTextColor, LongHashing.combine(this.backgroundColor, LongHashing.combine(this.primaryTextColor, ColorValues.hash(this.primaryColor) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Each appendColor call writes one color followed by the label of the next field, so the
        // text reads CustomTheme(primaryColor=..., primaryTextColor=..., ..., actionButton=...)
        // and the last color and the closing parenthesis are added by hand.
        StringBuilder builder = new StringBuilder("CustomTheme(primaryColor=");
        LongHashing.appendColor(this.primaryColor, builder, ", primaryTextColor=");
        LongHashing.appendColor(this.primaryTextColor, builder, ", backgroundColor=");
        LongHashing.appendColor(this.backgroundColor, builder, ", subTextColor=");
        LongHashing.appendColor(this.subTextColor, builder, ", actionButton=");
        builder.append(ColorValues.format(this.actionButton));
        builder.append(')');
        return builder.toString();
    }
}
