/*
 * Shows the camera activity's interstitial as soon as its ad finishes loading, reaching the
 * activity through the runnable.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdListener;

class CameraAdListener extends AdListener {
    final CameraAdLoadRunnable loader;

    CameraAdListener(CameraAdLoadRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.activity.showInterstitial();
    }
}
