/*
 * Negative-button handler for the text entry dialog. It cancels the dialog, so no entered text
 * reaches the activity.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final TextDialogClickListener2 textDialog;

    CancelDialogListener(TextDialogClickListener2 textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
