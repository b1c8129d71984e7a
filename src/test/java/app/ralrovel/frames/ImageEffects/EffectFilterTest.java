/*
 * Robolectric checks of EffectFilter on one-row bitmaps. row builds an ARGB_8888 bitmap from the
 * given colours and grey makes colours with equal channels, so each expected pixel can be worked
 * out by hand.
 */
package app.ralrovel.frames.ImageEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectFilterTest {
    private final EffectFilter filter = new EffectFilter();

    private static Bitmap row(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        return bitmap;
    }

    private static int grey(int v) {
        return Color.rgb(v, v, v);
    }

    @Test
    public void pixelEffectsComputeTheirValuesAndClampAt0And255() {
        Bitmap src = row(Color.rgb(200, 10, 100));
        // Each channel plus 80: red 280 clamps to 255, green becomes 90 and blue 180.
        assertEquals(Color.rgb(255, 90, 180), filter.applyBrightness(src, 80).getPixel(0, 0));
        // Channel 3 is blue: 100 × 1.67 = 167. Channel 1 is red: 200 × 1.4 = 280, clamped to 255.
        assertEquals(Color.rgb(200, 10, 167), filter.applyBoost(src, 3, 67.0f).getPixel(0, 0));
        assertEquals(Color.rgb(255, 10, 100), filter.applyBoost(src, 1, 40.0f).getPixel(0, 0));
        assertEquals(Color.rgb(255, 0, 48), filter.applyContrast(src, 70.0).getPixel(0, 0));
        // Each channel drops to a multiple of 32: 200 → 192, 10 → 0, 100 → 96.
        assertEquals(Color.rgb(192, 0, 96), filter.applyColorDepth(src, 32).getPixel(0, 0));
        assertEquals(Color.rgb(200, 0, 0), filter.applyColorFilter(src, 255.0, 0.0, 0.0).getPixel(0, 0));
        // 255 minus each channel gives 55, 245, 155.
        assertEquals(Color.rgb(55, 245, 155), filter.applyInvert(src).getPixel(0, 0));
        // Cyan has no red, so red is cleared while green and blue are kept.
        assertEquals(Color.rgb(0, 10, 100), filter.applyShading(src, Color.CYAN).getPixel(0, 0));
        // Grey 130 turns white and grey 120 black, so the cut lies between them.
        assertEquals(Color.WHITE, filter.applyBlackFilter(row(grey(130))).getPixel(0, 0));
        assertEquals(Color.BLACK, filter.applyBlackFilter(row(grey(120))).getPixel(0, 0));
        assertEquals(Color.rgb(112, 108, 121), filter.applySepiaToning(row(grey(100)), 10, 1.2, 0.87, 2.1).getPixel(0, 0));
        assertEquals(Color.GREEN, filter.applyHue(row(Color.RED), 2).getPixel(0, 0));
    }

    @Test
    public void theSourceIsLeftUntouchedAndAlphaKept() {
        int translucent = Color.argb(128, 10, 20, 30);
        Bitmap src = row(translucent, Color.BLACK);
        Bitmap out = filter.applyInvert(src);
        // A new bitmap comes back; the source keeps its translucent pixel and the output keeps
        // alpha 128.
        assertNotSame(src, out);
        assertEquals(2, out.getWidth());
        assertEquals(translucent, src.getPixel(0, 0));
        assertEquals(128, Color.alpha(out.getPixel(0, 0)));
        assertEquals(Color.WHITE, out.getPixel(1, 0));
    }

    @Test
    public void convolutionsRepeatTheEdgePixels() {
        Bitmap step = row(grey(0), grey(100), grey(200));
        Bitmap sharp = filter.applyMeanRemoval(step);
        assertEquals(grey(0), sharp.getPixel(0, 0));
        assertEquals(grey(100), sharp.getPixel(1, 0));
        assertEquals(grey(255), sharp.getPixel(2, 0));
        Bitmap smooth = filter.applySmooth(step, 100.0);
        assertEquals(grey(2), smooth.getPixel(0, 0));
        assertEquals(grey(100), smooth.getPixel(1, 0));
        assertEquals(grey(197), smooth.getPixel(2, 0));
    }
}
