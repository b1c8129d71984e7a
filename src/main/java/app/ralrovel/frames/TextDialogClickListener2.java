/*
 * Opens a Text dialog with a plain text field. OK passes the field to TextConfirmListener, which
 * copies its text to the activity, and Cancel cancels the dialog via CancelDialogListener.
 */
package app.ralrovel.frames;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

class TextDialogClickListener2 implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    TextDialogClickListener2(Photo_Camera_ImageActivity photo_Camera_ImageActivity) {
        this.activity = photo_Camera_ImageActivity;
    }

    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Text");
        // A new field is created on each click, so each dialog starts empty.
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setPositiveButton("OK", new TextConfirmListener(this, input));
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        builder.show();
    }
}
