/*
 * Immutable pair of a denoising step count and a float cfgScale with value equality and hashing.
 */
package app.generation;

import l.AnimationHelper;

public final class GenerationExtras {

    public final int denoisingSteps;

    public final float cfgScale;

    public GenerationExtras(int denoisingSteps, float cfgScale) {
        this.denoisingSteps = denoisingSteps;
        this.cfgScale = cfgScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationExtras)) {
            return false;
        }
        GenerationExtras generationExtras = (GenerationExtras) obj;
        if (this.denoisingSteps != generationExtras.denoisingSteps) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN scales count as equal while 0.0f and
        // -0.0f differ, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.cfgScale, generationExtras.cfgScale) == 0;
    }

    public final int hashCode() {
        // Example: 30 steps and a scale of 7.5f give 30 * 31 = 930 plus Float.hashCode(7.5f).
        return Float.hashCode(this.cfgScale) + (Integer.hashCode(this.denoisingSteps) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GenerationExtras(denoisingSteps=");
        builder.append(this.denoisingSteps);
        builder.append(", cfgScale=");
        return AnimationHelper.j(builder, this.cfgScale, ')');
    }
}
