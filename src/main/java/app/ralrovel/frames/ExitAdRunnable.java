/*
 * Creates a new interstitial on the activity held by FinishWithAdClickListener and stores it in
 * the activity's interstitialAd field. It loads a default ad request for the unit id from string
 * resources and attaches ExitAdListener to show the ad on load.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class ExitAdRunnable implements Runnable {
    final FinishWithAdClickListener clickListener;

    ExitAdRunnable(FinishWithAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.activity.interstitialAd = new InterstitialAd(clickListener.activity);
        clickListener.activity.interstitialAd.setAdUnitId(clickListener.activity.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        clickListener.activity.interstitialAd.loadAd(adRequest);
        clickListener.activity.interstitialAd.setAdListener(new ExitAdListener(this));
    }
}
