/*
 * Opens an Effect picker dialog that lists the activity's thumbnailIds through FrameListAdapter.
 * Tapping a row hands its index to EffectSelectListener, and cancel goes to DismissEffectListener.
 */
package app.ralrovel.frames;

import android.app.AlertDialog;
import android.view.View;

import pf.ralrovel.frames.adapter.FrameListAdapter;

class EffectDialogClickListener implements View.OnClickListener {

    final Tiger_Photo_ImageActivity activity;

    EffectDialogClickListener(Tiger_Photo_ImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Effect");
        // The adapter gets the application context, while the dialog builder needs the activity
        // itself to show a dialog.
        FrameListAdapter adapter = new FrameListAdapter(activity.getApplicationContext(), activity.thumbnailIds);
        builder.setNegativeButton("cancel", new DismissEffectListener(this));
        builder.setAdapter(adapter, new EffectSelectListener(this));
        builder.show();
    }
}
