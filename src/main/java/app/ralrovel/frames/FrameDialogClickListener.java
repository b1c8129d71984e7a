/*
 * Opens a Frame picker dialog whose rows come from the camera activity's frameIds via
 * FrameGridAdapter. A tapped row goes to FrameClickListener, and cancel goes to
 * DismissFrameListener, which only dismisses the dialog.
 */
package app.ralrovel.frames;

import android.app.AlertDialog;
import android.view.View;

import pf.ralrovel.frames.adapter.FrameGridAdapter;

class FrameDialogClickListener implements View.OnClickListener {

    final Photo_Camera_ImageActivity activity;

    FrameDialogClickListener(Photo_Camera_ImageActivity photo_Camera_ImageActivity) {
        this.activity = photo_Camera_ImageActivity;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Frame");
        // The adapter gets the application context; only the dialog builder needs the activity.
        FrameGridAdapter adapter = new FrameGridAdapter(activity.getApplicationContext(), activity.frameIds);
        builder.setNegativeButton("cancel", new DismissFrameListener(this));
        builder.setAdapter(adapter, new FrameClickListener(this));
        builder.show();
    }
}
