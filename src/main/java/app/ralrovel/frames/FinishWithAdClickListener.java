/*
 * On click, posts an interstitial load four seconds ahead through ExitAdRunnable and finishes the
 * activity straight away.
 */
package app.ralrovel.frames;

import android.os.Handler;
import android.view.View;

class FinishWithAdClickListener implements View.OnClickListener {

    final Tiger_Photo_ImageActivity activity;

    FinishWithAdClickListener(Tiger_Photo_ImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new Handler().postDelayed(new ExitAdRunnable(this), 4000);
        activity.finish();
    }
}
