/*
 * Smooth scroller whose time per pixel is 300 divided by the screen density.
 */
package app.ralrovel.frames;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class SlowSmoothScroller extends LinearSmoothScroller {
    final SmoothLayoutManager layoutManager;

    SlowSmoothScroller(SmoothLayoutManager smoothLayoutManager, Context context) {
        super(context);
        this.layoutManager = smoothLayoutManager;
    }

    /**
     * At 420 dpi this gives about 0.71 ms per pixel; a larger numerator would slow the scroll.
     */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 300.0f / ((float) displayMetrics.densityDpi);
    }
}
