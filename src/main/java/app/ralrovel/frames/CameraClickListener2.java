package app.ralrovel.frames;

import android.view.View;

class CameraClickListener2 implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    CameraClickListener2(Photo_Camera_ImageActivity paramPhoto_Camera_ImageActivity) {
        activity = paramPhoto_Camera_ImageActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Each tap calls openCamera on the activity; this listener keeps no state of its own.
        activity.openCamera();
    }
}
