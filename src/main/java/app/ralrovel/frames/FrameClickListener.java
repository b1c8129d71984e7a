/*
 * Sets the activity's frame image to the entry of frameResources at the picked row index. The
 * dialog's list must therefore follow frameResources in the same order.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;

class FrameClickListener implements DialogInterface.OnClickListener {
    final FrameDialogClickListener host;

    FrameClickListener(FrameDialogClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.activity.frameImage.setImageResource(host.activity.frameResources[which]);
    }
}
