/*
 * Builds a fresh interstitial ad for the activity behind the click listener and stores it in the
 * activity's interstitialAd field. It then loads a default request and attaches AdLoadListener,
 * which shows the ad when loading completes.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdLoadRunnable implements Runnable {
    final AdClickListener clickListener;

    AdLoadRunnable(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.interstitialAd = new InterstitialAd(clickListener.activity);
        clickListener.activity.interstitialAd.setAdUnitId(clickListener.activity.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        clickListener.activity.interstitialAd.loadAd(adRequest);
        clickListener.activity.interstitialAd.setAdListener(new AdLoadListener(this));
    }
}
