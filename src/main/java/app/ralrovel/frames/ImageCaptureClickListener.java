/*
 * Records the tapped item position in GallaryACActivity's static field, then launches an
 * image-picking intent for any image type. It uses the activity's galleryRequestCode so the result
 * returns to that activity.
 */
package app.ralrovel.frames;

import android.content.Intent;
import android.view.View;

class ImageCaptureClickListener implements ItemClickListener {
    final GallaryACActivity activity;

    ImageCaptureClickListener(GallaryACActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, int position) {
        GallaryACActivity.position = position;
        Intent photoPickerIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction("android.intent.action.GET_CONTENT");
        activity.startActivityForResult(photoPickerIntent, activity.galleryRequestCode);
    }
}
