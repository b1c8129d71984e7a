/*
 * Shares the activity's image on a click, then four seconds later starts loading an interstitial
 * ad through AdLoadRunnable.
 */
package app.ralrovel.frames;

import android.os.Handler;
import android.view.View;

class AdClickListener implements View.OnClickListener {

    final Tiger_Photo_ImageActivity activity;

    AdClickListener(Tiger_Photo_ImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.shareImage();
        new Handler().postDelayed(new AdLoadRunnable(this), 4000);
    }
}
