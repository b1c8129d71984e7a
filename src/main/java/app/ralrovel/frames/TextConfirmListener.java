/*
 * OK-button handler for the text dialog. It stores the entered text in the camera activity's
 * userText and shows it in userTextView with the activity's typeface.
 */
package app.ralrovel.frames;

import android.content.DialogInterface;
import android.widget.EditText;

class TextConfirmListener implements DialogInterface.OnClickListener {
    final EditText input;
    final TextDialogClickListener2 textDialog;

    TextConfirmListener(TextDialogClickListener2 textDialog, EditText editText) {
        this.textDialog = textDialog;
        this.input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty entry is stored as an empty string and clears the shown text.
        textDialog.activity.userText = this.input.getText().toString();
        textDialog.activity.userTextView.setTypeface(textDialog.activity.typeface);
        textDialog.activity.userTextView.setText(textDialog.activity.userText);
    }
}
