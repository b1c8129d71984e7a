/*
 * Closes the more-apps activity by finishing it when the view is clicked.
 */
package app.ralrovel.frames;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final MoreAppActivity activity;

    CloseClickListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
