/*
 * Opens StartActivity and finishes the more-apps activity so it is not left behind the start
 * screen on the back stack.
 */
package app.ralrovel.frames;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {

    final MoreAppActivity activity;

    HomeClickListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, StartActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
