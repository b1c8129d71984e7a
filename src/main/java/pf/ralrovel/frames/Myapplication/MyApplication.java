/*
 * Process-wide setup that runs before any activity. MultiDex is installed in attachBaseContext,
 * the earliest hook, so classes in secondary dex files can load. onCreate then records the
 * instance, gives Firebase the application context, initializes the analytics trackers and
 * requests the tracker for AppMode.APP.
 */
package pf.ralrovel.frames.Myapplication;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.firebase.client.Firebase;

import app.ralrovel.frames.AnalyticsTrackers;
import app.ralrovel.frames.AppMode;

public class MyApplication extends Application {
    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Firebase.setAndroidContext(getApplicationContext());
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().getTracker(AppMode.APP);
    }
}
