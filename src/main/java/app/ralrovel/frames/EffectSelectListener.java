/*
 * Applies the filter that matches the chosen effect thumbnail to the shared bitmap
 * GallaryACActivity.currentBitmap. It passes the result, with a tag naming the effect, to the
 * activity's showImage. The dialog index picks an entry of the activity's thumbnailIds, and that
 * resource id is compared in turn against a fixed chain of drawable ids, where the first equal id
 * decides the filter. Every branch reads currentBitmap at click time, so it must be set before an
 * effect is picked.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.ralrovel.frames.ImageEffects.EffectFilter;

class EffectSelectListener implements DialogInterface.OnClickListener {
    final EffectDialogClickListener dialogListener;

    EffectSelectListener(EffectDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("wall_id", BitmapFactory.decodeResource(dialogListener.activity.getResources(), dialogListener.activity.thumbnailIds[which]));
        intent.putExtra("index1", 0);
        // A single EffectFilter instance serves whichever branch matches; it is created even when
        // no id matches.
        EffectFilter effectFilter = new EffectFilter();
        // The dialog's rows are built from thumbnailIds, so which is an index into that same
        // array.
        if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_mini_controller_upcoming_stop) {
            // The second argument to showImage is a tag string; each branch passes a distinct one
            // naming its effect.
            dialogListener.activity.showImage(effectFilter.applyBlackFilter(GallaryACActivity.currentBitmap), "effect_black");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_0) {
            // The two boost entries differ only in arguments: 1 and 40 here, 3 and 67 in the next
            // branch, matching their tags.
            dialogListener.activity.showImage(effectFilter.applyBoost(GallaryACActivity.currentBitmap, 1, 40.0f), "effect_boost_1");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_1) {
            dialogListener.activity.showImage(effectFilter.applyBoost(GallaryACActivity.currentBitmap, 3, 67.0f), "effect_boost_3");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_2) {
            dialogListener.activity.showImage(effectFilter.applyBrightness(GallaryACActivity.currentBitmap, 80), "effect_brightness");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_connecting) {
            // Colour depth is reduced with the argument 32, which the tag repeats as
            // effect_color_depth_32.
            dialogListener.activity.showImage(effectFilter.applyColorDepth(GallaryACActivity.currentBitmap, 32), "effect_color_depth_32");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_disconnect) {
            // The three doubles 255, 0 and 0 go with the effect_color_red tag.
            dialogListener.activity.showImage(effectFilter.applyColorFilter(GallaryACActivity.currentBitmap, 255.0d, 0.0d, 0.0d), "effect_color_red");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_forward) {
            dialogListener.activity.showImage(effectFilter.applyContrast(GallaryACActivity.currentBitmap, 70.0d), "effect_contrast");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_forward10) {
            // The same value 1.8 is passed for all three gamma arguments.
            dialogListener.activity.showImage(effectFilter.applyGamma(GallaryACActivity.currentBitmap, 1.8d, 1.8d, 1.8d), "effect_gamma");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_forward30) {
            dialogListener.activity.showImage(effectFilter.applyGrayscale(GallaryACActivity.currentBitmap), "effect_grayscale");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_on) {
            dialogListener.activity.showImage(effectFilter.applyHue(GallaryACActivity.currentBitmap, 2), "effect_hue");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_pause) {
            dialogListener.activity.showImage(effectFilter.applyInvert(GallaryACActivity.currentBitmap), "effect_invert");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_play) {
            dialogListener.activity.showImage(effectFilter.applyMeanRemoval(GallaryACActivity.currentBitmap), "effect_mean_remove");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_rewind) {
            dialogListener.activity.showImage(effectFilter.applySaturation(GallaryACActivity.currentBitmap, 1), "effect_saturation");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_rewind10) {
            // Sepia takes an int and three doubles, here 10, 1.2, 0.87 and 2.1, under the
            // effect_sepia_blue tag.
            dialogListener.activity.showImage(effectFilter.applySepiaToning(GallaryACActivity.currentBitmap, 10, 1.2d, 0.87d, 2.1d), "effect_sepia_blue");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_rewind30) {
            // The three shading branches share one call and differ only in the colour constant:
            // cyan, green and yellow.
            dialogListener.activity.showImage(effectFilter.applyShading(GallaryACActivity.currentBitmap, Color.CYAN), "effect_sheding_cyan");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_skip_next) {
            dialogListener.activity.showImage(effectFilter.applyShading(GallaryACActivity.currentBitmap, Color.GREEN), "effect_sheding_green");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_skip_prev) {
            dialogListener.activity.showImage(effectFilter.applyShading(GallaryACActivity.currentBitmap, Color.YELLOW), "effect_sheding_yellow");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_small_icon) {
            dialogListener.activity.showImage(effectFilter.applySmooth(GallaryACActivity.currentBitmap, 100.0d), "effect_smooth");
        } else if (dialogListener.activity.thumbnailIds[which] == R.drawable.cast_ic_notification_stop_live_stream) {
            // No branch follows the tint case, so an unmatched id changes nothing on screen.
            dialogListener.activity.showImage(effectFilter.applyTint(GallaryACActivity.currentBitmap, 100), "effect_tint");
        }
    }
}
