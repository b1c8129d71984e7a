/*
 * Gives the activity behind StoragePermissionClickListener a new interstitial and sets its ad unit
 * from string resources. It loads a default request and attaches PermissionAdListener so the ad is
 * shown once loaded. Each run replaces the previous interstitialAd.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PermissionAdRunnable implements Runnable {
    final StoragePermissionClickListener clickListener;

    PermissionAdRunnable(StoragePermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.interstitialAd = new InterstitialAd(clickListener.activity);
        clickListener.activity.interstitialAd.setAdUnitId(clickListener.activity.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        clickListener.activity.interstitialAd.loadAd(adRequest);
        clickListener.activity.interstitialAd.setAdListener(new PermissionAdListener(this));
    }
}
