/*
 * Shows the activity's interstitial once the ad requested by PermissionAdRunnable loads, reaching
 * it through the storage permission click listener.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdListener;

class PermissionAdListener extends AdListener {
    final PermissionAdRunnable loader;

    PermissionAdListener(PermissionAdRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.clickListener.activity.showInterstitial();
    }
}
