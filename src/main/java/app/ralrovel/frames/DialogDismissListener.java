/*
 * Button handler for a dialog that closes the dialog passed into the callback, without using the
 * parent listener it holds.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final EffectDialogListener parent;

    DialogDismissListener(EffectDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
