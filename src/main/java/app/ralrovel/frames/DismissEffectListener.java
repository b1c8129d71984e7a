/*
 * Cancel-button handler for the effect picker dialog; it only dismisses the dialog, leaving the
 * current image unchanged.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;

class DismissEffectListener implements DialogInterface.OnClickListener {
    final EffectDialogClickListener dialogListener;

    DismissEffectListener(EffectDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
