package app.ralrovel.frames;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EffectDialogListener parent;

    DialogDismissListener(EffectDialogListener paramEffectDialogListener) {
        parent = paramEffectDialogListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // Cancel only closes the dialog and leaves the current image unchanged.
        paramDialogInterface.dismiss();
    }
}
