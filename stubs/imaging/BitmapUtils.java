// Stand-in: invented name for androidx.core's Drawable.toBitmap() (decodeBitmap = the loaded drawable as a bitmap); hands on to the real one.
package imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapUtils {
    private BitmapUtils() {}

    public static Bitmap decodeBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
