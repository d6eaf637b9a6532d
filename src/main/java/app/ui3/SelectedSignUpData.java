/*
 * Pairs a Bitmap with a prompt string. The constructor takes the image first and passes it by name
 * to ob.x_2.Y, while the prompt is stored as given and may be null. equals compares both fields.
 * hashCode adds the image hash to 31 times the prompt hash, counting a null prompt as 0.
 */
package app.ui3;

import android.graphics.Bitmap;

public final class SelectedSignUpData {
    public final String prompt;
    public final Bitmap image;

    public SelectedSignUpData(Bitmap image, String prompt) {
        ob.x_2.Y(image, "image");
        this.prompt = prompt;
        this.image = image;
    }

    public final Bitmap getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectedSignUpData)) return false;
        SelectedSignUpData o = (SelectedSignUpData) other;

        if (!ob.x_2.P(this.prompt, o.prompt)) return false;
        if (!ob.x_2.P(this.image, o.image)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode() + ((this.prompt == null ? 0 : this.prompt.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SelectedSignUpData(prompt=" + this.prompt + ", image=" + this.image + ")";
    }
}
