/*
 * Shows the interstitial once the ad loaded by ExitAdRunnable is ready, reaching the activity
 * through the originating click listener.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
    final ExitAdRunnable loader;

    ExitAdListener(ExitAdRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.clickListener.activity.showInterstitial();
    }
}
