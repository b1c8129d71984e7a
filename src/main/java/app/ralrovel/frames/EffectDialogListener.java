/*
 * Shows an "Effect" list dialog on each click. The rows come from the activity's effectResources
 * through a FrameListAdapter. Picking a row passes its index to EffectSelectListener2, and the
 * cancel button goes to DialogDismissListener. Each click builds a new dialog.
 */
package app.ralrovel.frames;

import android.app.AlertDialog;
import android.view.View;

import pf.ralrovel.frames.adapter.FrameListAdapter;

class EffectDialogListener implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    EffectDialogListener(Photo_Camera_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Effect");
        // The adapter gets the application context, but the builder above gets the activity,
        // because a dialog window needs an activity context.
        FrameListAdapter adapter = new FrameListAdapter(activity.getApplicationContext(), activity.effectResources);
        builder.setNegativeButton("cancel", new DialogDismissListener(this));
        builder.setAdapter(adapter, new EffectSelectListener2(this));
        builder.show();
    }
}
