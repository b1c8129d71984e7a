// Stand-in for Google Analytics (not served here): it sends nothing. Only what the app calls.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored here; the real class uses it.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The tracking id is not kept: nothing is sent.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
