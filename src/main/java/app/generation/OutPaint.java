package app.generation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * Outpainting's inputs ("Extend selected direction by 256 pixels"): the picture grown by 256
 * pixels on each chosen side (0 left, 1 right, 2 top, 3 bottom), and the mask that is white over
 * the new area and black over the picture.
 */
final class OutPaint {
    static final int STEP = 256;

    private OutPaint() {}

    static Bitmap extend(Bitmap picture, List<Integer> sides) {
        Bitmap out = blank(picture, sides, Color.BLACK);
        new Canvas(out).drawBitmap(picture, left(sides), top(sides), null);
        return out;
    }

    static Bitmap mask(Bitmap picture, List<Integer> sides) {
        Bitmap out = blank(picture, sides, Color.WHITE);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        int left = left(sides), top = top(sides);
        new Canvas(out).drawRect(left, top, left + picture.getWidth(), top + picture.getHeight(), black);
        return out;
    }

    private static Bitmap blank(Bitmap picture, List<Integer> sides, int color) {
        int width = picture.getWidth() + (sides.contains(0) ? STEP : 0) + (sides.contains(1) ? STEP : 0);
        int height = picture.getHeight() + (sides.contains(2) ? STEP : 0) + (sides.contains(3) ? STEP : 0);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.eraseColor(color);
        return out;
    }

    private static int left(List<Integer> sides) {
        return sides.contains(0) ? STEP : 0;
    }

    private static int top(List<Integer> sides) {
        return sides.contains(2) ? STEP : 0;
    }
}
