/*
 * Forwards a click on its view to the activity's openCamera method, using the activity passed at
 * construction.
 */
package app.ralrovel.frames;

import android.view.View;

class CameraClickListener2 implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    CameraClickListener2(Photo_Camera_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
    }
}
