/*
 * Creates a bitmap with the given size, config, alpha flag and color space; the null is cast to
 * DisplayMetrics to select the createBitmap overload that takes these arguments.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;

public final class BitmapCreator {
    public static Bitmap create(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, hasAlpha, colorSpace);
    }
}
