/*
 * Implements per-pixel colour effects and 3x3 convolutions on Android bitmaps. Most effects build
 * a PixelMapping and pass it to mapPixels, which copies the source's pixels into an array, maps
 * each one and writes the array into a fresh ARGB_8888 bitmap. The sharpen and blur effects go
 * through convolve instead. Both paths finish through argb and clamp or through Color.argb, so
 * every result has the source's width, height and per-pixel alpha.
 */
package app.ralrovel.frames.ImageEffects;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The image effects of both editors. Each returns a new bitmap of the source's size and leaves the
 * source untouched. Channels are clamped to 0..255 and alpha is kept.
 */
public class EffectFilter {

    /**
     * Computes one output pixel from one input pixel.
     */
    private interface PixelMapping {
        /**
         * Gets the unpacked alpha and colour channels, each in 0..255, and returns a packed colour
         * int.
         */
        int map(int a, int r, int g, int b);
    }

    private static int clamp(double value) {
        // Out-of-range values saturate first. In-range values are truncated by the cast, so 12.9
        // becomes 12.
        return value < 0 ? 0 : value > 255 ? 255 : (int) value;
    }

    private static int argb(int a, double r, double g, double b) {
        return Color.argb(a, clamp(r), clamp(g), clamp(b));
    }

    private static Bitmap mapPixels(Bitmap src, PixelMapping mapping) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        // Copies row by row with stride width, so pixel (x, y) lands at index y * width + x.
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = mapping.map(Color.alpha(p), Color.red(p), Color.green(p), Color.blue(p));
        }
        // The result is always ARGB_8888, whatever the source's config.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Convolves each channel with a 3x3 kernel, divided by factor. Pixels past the edge repeat
     * the edge pixel.
     */
    private static Bitmap convolve(Bitmap src, double[][] kernel, double factor) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double r = 0, g = 0, b = 0;
                for (int ky = -1; ky <= 1; ky++) {
                    for (int kx = -1; kx <= 1; kx++) {
                        // Clamping the coordinates repeats the border: at x = 0, kx = -1 reads
                        // column 0 again.
                        int sx = Math.min(width - 1, Math.max(0, x + kx));
                        int sy = Math.min(height - 1, Math.max(0, y + ky));
                        int p = pixels[sy * width + sx];
                        double k = kernel[ky + 1][kx + 1];
                        r += Color.red(p) * k;
                        g += Color.green(p) * k;
                        b += Color.blue(p) * k;
                    }
                }
                // Alpha comes from the centre pixel only. The colour sums are divided by factor
                // and clamped, so a negative sharpen sum becomes 0.
                out[y * width + x] = argb(Color.alpha(pixels[y * width + x]), r / factor, g / factor, b / factor);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * The weights add up to 1, so white stays 255 and pure red gives 76.245.
     */
    private static double luminance(int r, int g, int b) {
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    /**
     * Black and white: white where the mean of the channels is above the middle, else black.
     */
    public Bitmap applyBlackFilter(Bitmap src) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // Uses the integer mean: (128, 128, 127) averages to 127 and turns black, while
                // (128, 128, 128) turns white.
                int v = (r + g + b) / 3 > 127 ? 255 : 0;
                return Color.argb(a, v, v, v);
            }
        });
    }

    /**
     * Raises one channel (type 1 red, 2 green, 3 blue) by percent.
     */
    public Bitmap applyBoost(Bitmap src, final int type, final float percent) {
        // percent 50 gives factor 1.5, so red 100 becomes 150. A negative percent lowers the
        // channel, and -100 zeroes it. A type outside 1..3 returns every channel unchanged.
        final double factor = 1 + percent / 100.0;
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                return argb(a, type == 1 ? r * factor : r, type == 2 ? g * factor : g, type == 3 ? b * factor : b);
            }
        });
    }

    /**
     * Adds value to each channel.
     */
    public Bitmap applyBrightness(Bitmap src, final int value) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // value may be negative. Results saturate at 0 and 255.
                return argb(a, r + value, g + value, b + value);
            }
        });
    }

    /**
     * Rounds each channel down to a multiple of step.
     */
    public Bitmap applyColorDepth(Bitmap src, final int step) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // step must not be zero. With step 64, 200 becomes 192 and 63 becomes 0.
                return Color.argb(a, r / step * step, g / step * step, b / step * step);
            }
        });
    }

    /**
     * Keeps each channel in the proportion given, 255 keeping all of it and 0 none.
     */
    public Bitmap applyColorFilter(Bitmap src, final double red, final double green, final double blue) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // red 127.5 halves the red channel. Values above 255 raise it, capped at 255.
                return argb(a, r * red / 255, g * green / 255, b * blue / 255);
            }
        });
    }

    /**
     * Spreads the channels away from the middle grey; value 0 leaves them, 100 spreads them four
     * times.
     */
    public Bitmap applyContrast(Bitmap src, double value) {
        // value 100 gives factor (200 / 100)^2 = 4, so red 200 becomes (200 - 127.5) * 4 + 127.5 =
        // 417.5, clamped to 255. value -100 gives factor 0 and flattens every channel to 127.
        final double factor = Math.pow((100 + value) / 100, 2);
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                return argb(a, (r - 127.5) * factor + 127.5, (g - 127.5) * factor + 127.5, (b - 127.5) * factor + 127.5);
            }
        });
    }

    /**
     * Gamma correction of each channel; a gamma above 1 lightens.
     */
    public Bitmap applyGamma(Bitmap src, final double red, final double green, final double blue) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // The exponent is 1 / gamma. With gamma 2, channel 64 becomes 255 * (64 /
                // 255)^0.5, about 127.7, which truncates to 127.
                return argb(a, 255 * Math.pow(r / 255.0, 1 / red), 255 * Math.pow(g / 255.0, 1 / green),
                        255 * Math.pow(b / 255.0, 1 / blue));
            }
        });
    }

    /**
     * Greys by luminance rather than by a plain mean, so green weighs most: pure green becomes
     * about 149.
     */
    public Bitmap applyGrayscale(Bitmap src) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                double v = luminance(r, g, b);
                return argb(a, v, v, v);
            }
        });
    }

    /**
     * Turns each hue on by level sixths of the colour wheel (red, yellow, green, cyan, blue,
     * magenta); level 2 turns red to green.
     */
    public Bitmap applyHue(Bitmap src, final int level) {
        return mapPixels(src, new PixelMapping() {
            // Each mapping gets one scratch array, reused for every pixel. RGBToHSV refills all
            // three entries on each call.
            private final float[] hsv = new float[3];

            public int map(int a, int r, int g, int b) {
                Color.RGBToHSV(r, g, b, hsv);
                // The second modulo folds negative levels back into 0..360: level -1 turns hue 0
                // into -60 and then into 300, magenta.
                hsv[0] = ((hsv[0] + level * 60) % 360 + 360) % 360;
                return Color.HSVToColor(a, hsv);
            }
        });
    }

    /**
     * Mirrors each channel about 255, so red (255, 0, 0) becomes cyan (0, 255, 255).
     */
    public Bitmap applyInvert(Bitmap src) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                return Color.argb(a, 255 - r, 255 - g, 255 - b);
            }
        });
    }

    /**
     * Sharpens: each pixel less the mean of its eight neighbours.
     */
    public Bitmap applyMeanRemoval(Bitmap src) {
        // The kernel sums to 1 and factor is 1, so flat areas keep their colour (9v - 8v = v)
        // while edges are exaggerated.
        return convolve(src, new double[][]{{-1, -1, -1}, {-1, 9, -1}, {-1, -1, -1}}, 1);
    }

    /**
     * Multiplies each pixel's saturation by 1 + level.
     */
    public Bitmap applySaturation(Bitmap src, final int level) {
        return mapPixels(src, new PixelMapping() {
            private final float[] hsv = new float[3];

            public int map(int a, int r, int g, int b) {
                Color.RGBToHSV(r, g, b, hsv);
                // level 0 keeps the saturation, -1 drops it to grey and 1 doubles it. The result
                // is capped to 0..1.
                hsv[1] = Math.max(0f, Math.min(1f, hsv[1] * (1 + level)));
                return Color.HSVToColor(a, hsv);
            }
        });
    }

    /**
     * Greys each pixel, then adds depth times each channel's factor.
     */
    public Bitmap applySepiaToning(Bitmap src, final int depth, final double red, final double green, final double blue) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                double v = luminance(r, g, b);
                // depth 20 with red 1, green 0.5 and blue 0 turns grey 100 into (120, 110, 100).
                return argb(a, v + depth * red, v + depth * green, v + depth * blue);
            }
        });
    }

    /**
     * Masks each pixel's channels with the colour's.
     */
    public Bitmap applyShading(Bitmap src, final int color) {
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // Masks bit by bit: with Color.GREEN, red and blue become 0 and green is kept as
                // it is.
                return Color.argb(a, r & Color.red(color), g & Color.green(color), b & Color.blue(color));
            }
        });
    }

    /**
     * Blurs: each pixel weighted by centreWeight, its eight neighbours by 1.
     */
    public Bitmap applySmooth(Bitmap src, double centreWeight) {
        // Dividing by centreWeight + 8, the kernel's sum, leaves flat areas unchanged.
        // centreWeight 1 gives the plain 3x3 mean.
        return convolve(src, new double[][]{{1, 1, 1}, {1, centreWeight, 1}, {1, 1, 1}}, centreWeight + 8);
    }

    /**
     * Mixes each pixel half and half with the full colour at degree on the colour wheel.
     */
    public Bitmap applyTint(Bitmap src, int degree) {
        // Folds degree into 0..360 first, so -90 picks hue 270. Full saturation and full value
        // give the pure colour.
        final int tint = Color.HSVToColor(new float[]{((degree % 360) + 360) % 360, 1f, 1f});
        return mapPixels(src, new PixelMapping() {
            public int map(int a, int r, int g, int b) {
                // Integer halves round down: blue (0, 0, 255) tinted at degree 0, which is red,
                // becomes (127, 0, 127).
                return Color.argb(a, (r + Color.red(tint)) / 2, (g + Color.green(tint)) / 2, (b + Color.blue(tint)) / 2);
            }
        });
    }
}
