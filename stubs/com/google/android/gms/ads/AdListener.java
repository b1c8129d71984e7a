// Stand-in for Google Mobile Ads (not served here): no ad network. Only what the app calls.
package com.google.android.gms.ads;

/**
 * Receives the stand-in's load report. The app overrides onAdLoaded only.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
