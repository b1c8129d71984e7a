/*
 * Handles a pick in the effect dialog. The row index selects an entry of the activity's
 * effectResources, and that resource id chooses which EffectFilter method runs on
 * StartActivity.sourceBitmap. The filtered bitmap and a name string then go to the activity's
 * applyEffect. The chain of id comparisons is the only thing that ties a filter to a resource.
 * Reordering effectResources therefore moves a filter to another row without changing which filter
 * goes with which id.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.ralrovel.frames.ImageEffects.EffectFilter;

class EffectSelectListener2 implements DialogInterface.OnClickListener {
    /**
     * The outer dialog listener, used here only to reach its activity for resources, the effect
     * list and applyEffect.
     */
    final EffectDialogListener parent;

    EffectSelectListener2(EffectDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("wall_id", BitmapFactory.decodeResource(parent.activity.getResources(), parent.activity.effectResources[which]));
        intent.putExtra("index1", 0);
        // One filter object serves whichever branch matches. Every branch reads
        // StartActivity.sourceBitmap when the click happens, not when the dialog was opened.
        EffectFilter effectFilter = new EffectFilter();
        // Resource ids are ints, so == compares them by value. An id that matches no branch falls
        // through every comparison, and applyEffect is not called.
        if (parent.activity.effectResources[which] == R.drawable.cast_ic_mini_controller_upcoming_stop) {
            parent.activity.applyEffect(effectFilter.applyBlackFilter(StartActivity.sourceBitmap), "effect_black");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_0) {
            // The two boost branches call the same method and differ only in their arguments: 1
            // and 40.0F here, 3 and 67.0F in the next branch. Each also passes its own name
            // string.
            parent.activity.applyEffect(effectFilter.applyBoost(StartActivity.sourceBitmap, 1, 40.0F), "effect_boost_1");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_1) {
            parent.activity.applyEffect(effectFilter.applyBoost(StartActivity.sourceBitmap, 3, 67.0F), "effect_boost_3");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_2) {
            // Brightness takes a single int, 80. Color depth, below, takes 32.
            parent.activity.applyEffect(effectFilter.applyBrightness(StartActivity.sourceBitmap, 80), "effect_brightness");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_connecting) {
            parent.activity.applyEffect(effectFilter.applyColorDepth(StartActivity.sourceBitmap, 32), "effect_color_depth_32");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_disconnect) {
            // The color filter takes three doubles in order, 255.0, 0.0 and 0.0. The name passed
            // with the result is "effect_color_red".
            parent.activity.applyEffect(effectFilter.applyColorFilter(StartActivity.sourceBitmap, 255.0D, 0.0D, 0.0D), "effect_color_red");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_forward) {
            parent.activity.applyEffect(effectFilter.applyContrast(StartActivity.sourceBitmap, 70.0D), "effect_contrast");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_forward10) {
            // Gamma passes the same value, 1.8, for all three of its arguments.
            parent.activity.applyEffect(effectFilter.applyGamma(StartActivity.sourceBitmap, 1.8D, 1.8D, 1.8D), "effect_gamma");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_forward30) {
            parent.activity.applyEffect(effectFilter.applyGrayscale(StartActivity.sourceBitmap), "effect_grayscale");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_on) {
            parent.activity.applyEffect(effectFilter.applyHue(StartActivity.sourceBitmap, 2), "effect_hue");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_pause) {
            parent.activity.applyEffect(effectFilter.applyInvert(StartActivity.sourceBitmap), "effect_invert");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_play) {
            parent.activity.applyEffect(effectFilter.applyMeanRemoval(StartActivity.sourceBitmap), "effect_mean_remove");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_rewind) {
            parent.activity.applyEffect(effectFilter.applySaturation(StartActivity.sourceBitmap, 1), "effect_saturation");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_rewind10) {
            // Sepia toning takes an int followed by three doubles: 10, 1.2, 0.87 and 2.1.
            parent.activity.applyEffect(effectFilter.applySepiaToning(StartActivity.sourceBitmap, 10, 1.2D, 0.87D, 2.1D), "effect_sepia_blue");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_rewind30) {
            // The three shading branches call applyShading and differ only in the
            // android.graphics.Color constant and the name string passed on.
            parent.activity.applyEffect(effectFilter.applyShading(StartActivity.sourceBitmap, Color.CYAN), "effect_sheding_cyan");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_skip_next) {
            parent.activity.applyEffect(effectFilter.applyShading(StartActivity.sourceBitmap, Color.GREEN), "effect_sheding_green");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_skip_prev) {
            parent.activity.applyEffect(effectFilter.applyShading(StartActivity.sourceBitmap, Color.YELLOW), "effect_sheding_yellow");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_small_icon) {
            // Smooth takes the double 100.0, and tint, in the last branch, takes the int 100. A
            // pick outside these ids leaves the current image as it is.
            parent.activity.applyEffect(effectFilter.applySmooth(StartActivity.sourceBitmap, 100.0D), "effect_smooth");
        } else if (parent.activity.effectResources[which] == R.drawable.cast_ic_notification_stop_live_stream) {
            parent.activity.applyEffect(effectFilter.applyTint(StartActivity.sourceBitmap, 100), "effect_tint");
        }
    }
}
