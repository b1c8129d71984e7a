package app.ralrovel.frames;

import android.app.AlertDialog;
import android.view.View;

import pf.ralrovel.frames.adapter.FrameListAdapter;

class EffectDialogListener implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    EffectDialogListener(Photo_Camera_ImageActivity paramPhoto_Camera_ImageActivity) {
        activity = paramPhoto_Camera_ImageActivity;
    }

    @Override
    public void onClick(View paramView) {
        // A new dialog and adapter are built on every tap.
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
        localBuilder.setTitle("Effect");
        // The adapter lists effectResources in array order, so a tapped position maps to the same
        // index that EffectSelectListener2 reads.
        FrameListAdapter localAdapter = new FrameListAdapter(activity.getApplicationContext(), activity.effectResources);
        localBuilder.setNegativeButton("cancel", new DialogDismissListener(this));
        localBuilder.setAdapter(localAdapter, new EffectSelectListener2(this));
        localBuilder.show();
    }
}
