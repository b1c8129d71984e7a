// Stand-in for Google Mobile Ads (not served here): no ad network. Only what the app calls.
package com.google.android.gms.ads;

/**
 * An ad request. The stand-in carries nothing in it.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
