/*
 * Cancel-button handler for the frame picker dialog; it only dismisses the dialog, so no frame is
 * applied.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;

class DismissFrameListener implements DialogInterface.OnClickListener {
    final FrameDialogClickListener frameDialog;

    DismissFrameListener(FrameDialogClickListener frameDialog) {
        this.frameDialog = frameDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
