// Stand-in for Google Analytics (not served here): a tracker that sends nothing.
package com.google.android.gms.analytics;

public final class Tracker {

    Tracker() {
    }
}
