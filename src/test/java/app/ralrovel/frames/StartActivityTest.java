/*
 * Builds the start screen from the package's launch intent and checks the application class, the
 * cached analytics tracker and the copied database. It then clicks each button and pops the screen
 * that button started. opened() prints each target, so the run shows where every button leads.
 */
package app.ralrovel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pf.ralrovel.frames.Myapplication.MyApplication;

/**
 * Job 1: the launcher start. It prints what each button opened, so the README runs it to show the
 * start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static String opened(Intent intent) {
        // Explicit intents name their class. The camera intent has no component, so its action is
        // printed instead.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
        System.out.println("StartActivity opened " + name);
        return name;
    }

    @Test
    public void startOpensEveryScreen() {
        // The launcher intent declared for the package must resolve to StartActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.ralrovel.frames");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        System.out.println("Started " + start.getClass().getName() + " in " + RuntimeEnvironment.getApplication().getClass().getName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(AnalyticsTrackers.getInstance().getTracker(AppMode.APP));
        // Two calls give the same Tracker, so AnalyticsTrackers keeps the one it made first.
        assertSame(AnalyticsTrackers.getInstance().getTracker(AppMode.APP),
                AnalyticsTrackers.getInstance().getTracker(AppMode.APP));
        // The ads database file exists once the start screen is up.
        assertTrue(start.getDatabasePath("PersonsDB.db").exists());

        ShadowActivity shadow = shadowOf(start);
        start.findViewById(R.id.btnFrames).performClick();
        assertEquals(GallaryACActivity.class.getName(), opened(shadow.getNextStartedActivity()));
        start.findViewById(R.id.btnCreations).performClick();
        assertEquals(GallaryActivity.class.getName(), opened(shadow.getNextStartedActivity()));
        start.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(MoreAppsActivity.class.getName(), opened(shadow.getNextStartedActivity()));
        start.findViewById(R.id.btnCamera).performClick();
        // The camera is started for a result, so it is read from the for-result queue.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened(shadow.getNextStartedActivityForResult().intent));

        // Back opens the exit screen and finishes the start screen.
        start.onBackPressed();
        assertEquals(MoreAppActivity.class.getName(), opened(shadow.getNextStartedActivity()));
        assertTrue(start.isFinishing());
    }
}
