/*
 * Blurs a drawable resource and shows the result in an ImageView. The blur is separable: a
 * horizontal pass of the five-tap kernel writes pixels into pass, then a vertical pass writes pass
 * back into pixels, which becomes the shown bitmap.
 */
package com.pridero.global.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class UIUtils {

    // Gaussian weights (binomial, radius 2); they add up to 16.
    private static final int[] KERNEL = {1, 4, 6, 4, 1};

    //高斯模糊
    public static void setGaosiImageview(int resId, ImageView imageView) {
        Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] pass = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blur(pixels, pass, w, h, 1, 0);
        blur(pass, pixels, w, h, 0, 1);
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    // One pass of the kernel along (dx, dy); edge pixels are repeated past the border.
    private static void blur(int[] from, int[] to, int w, int h, int dx, int dy) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[4];
                for (int k = -2; k <= 2; k++) {
                    int sx = Math.min(Math.max(x + k * dx, 0), w - 1);
                    int sy = Math.min(Math.max(y + k * dy, 0), h - 1);
                    int color = from[sy * w + sx];
                    for (int c = 0; c < 4; c++) {
                        // Bits 24-8c give channel c: alpha, red, green, blue. Alpha is blurred as
                        // well, so clear pixels beside opaque ones gain some opacity.
                        sum[c] += (color >>> (24 - 8 * c) & 0xff) * KERNEL[k + 2];
                    }
                }
                // The weights sum to 16, so every channel stays within 0..255. At x=0 the clamped
                // taps give column 0 a weight of 11 (1+4+6), column 1 a weight of 4 and column 2 a
                // weight of 1.
                to[y * w + x] = sum[0] / 16 << 24 | sum[1] / 16 << 16 | sum[2] / 16 << 8 | sum[3] / 16;
            }
        }
    }
}
