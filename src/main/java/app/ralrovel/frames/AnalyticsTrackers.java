/*
 * Keeps a process-wide holder that lazily builds and caches one analytics Tracker per AppMode.
 * initialize must run before getInstance, which otherwise throws, and each initialize call
 * replaces the holder and drops any trackers already cached. getTracker builds a tracker only on
 * the first request for a mode and returns the cached one after that.
 */
package app.ralrovel.frames;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one analytics tracker per AppMode, each made on its first request.
 */
public final class AnalyticsTrackers {
    private static AnalyticsTrackers instance;
    private final Context context;
    private final Map<AppMode, Tracker> trackers = new HashMap<AppMode, Tracker>();

    private AnalyticsTrackers(Context context) {
        // The application context is kept so that the holder, which lives in a static field, never
        // holds an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    public synchronized Tracker getTracker(AppMode mode) {
        if (!trackers.containsKey(mode)) {
            // Only the mode whose ordinal maps to case 1 gets a tracker, built from the
            // analytics_tracking_id string. Any other mode throws and caches nothing.
            switch (AppModeSwitchMap.caseByOrdinal[mode.ordinal()]) {
                case 1:
                    trackers.put(mode, GoogleAnalytics.getInstance(context)
                            .newTracker(context.getString(R.string.analytics_tracking_id)));
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics mode " + mode);
            }
        }
        return trackers.get(mode);
    }
}
