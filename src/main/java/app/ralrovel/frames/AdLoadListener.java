/*
 * Shows the activity's interstitial once its ad loads, reaching the activity through the loading
 * runnable's click listener.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final AdLoadRunnable loader;

    AdLoadListener(AdLoadRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.clickListener.activity.showInterstitial();
    }
}
