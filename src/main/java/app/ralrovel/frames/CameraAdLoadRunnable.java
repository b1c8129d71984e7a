/*
 * Replaces the camera activity's interstitialAd with a new one and sets its ad unit from string
 * resources. It then loads a default request and attaches CameraAdListener, which shows the loaded
 * ad.
 */
package app.ralrovel.frames;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class CameraAdLoadRunnable implements Runnable {
    final Photo_Camera_ImageActivity activity;

    CameraAdLoadRunnable(Photo_Camera_ImageActivity photo_Camera_ImageActivity) {
        activity = photo_Camera_ImageActivity;
    }

    @Override
    public void run() {
        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);
        activity.interstitialAd.setAdListener(new CameraAdListener(this));
    }
}
