/*
 * Hands the click straight to the more-apps activity's rateApp method.
 */
package app.ralrovel.frames;

import android.view.View;

class MoreAppsClickListener2 implements View.OnClickListener {

    final MoreAppActivity activity;

    MoreAppsClickListener2(MoreAppActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.rateApp();
    }
}
