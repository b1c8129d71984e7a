/*
 * Robolectric tests of the exit screen that back on the start screen opens, and of the More apps
 * grid its button opens, both filled from the ads database the app ships. Each test builds its
 * screen from the intent the start screen started and checks list sizes against the database query
 * limits. Clicking a card must start a view intent carrying that row's app link.
 */
package app.ralrovel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pf.ralrovel.frames.adapters.AdsItem5Adapter;
import pf.ralrovel.frames.adapters.AdsItemAdapter;

/**
 * Jobs 7 and 8: More apps and the exit screen, over the shipped ads database.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsScreensTest {
    /**
     * Rebuilt before each test, so every test starts from a fresh start screen.
     */
    private StartActivity start;

    /**
     * External storage stays unmounted, as Robolectric has it, so the adapters take their
     * files-dir branch; and, as in a new process, the exit screen has not opened yet.
     */
    @Before
    public void startTheApp() {
        MoreAppActivity.instance = null;
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static RecyclerView list(android.app.Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    @Test
    public void exitScreenShowsThreeListsAndItsActions() {
        // Back on the start screen starts the exit screen.
        start.onBackPressed();
        MoreAppActivity exit = Robolectric.buildActivity(MoreAppActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView six = list(exit, R.id.my_recycler_view1);
        // The three lists hold 6, 4 and 10 rows, the counts the database helper's six, four and
        // ten queries return over the shipped rows.
        assertEquals(6, six.getAdapter().getItemCount());
        assertEquals(4, list(exit, R.id.my_recycler_view2).getAdapter().getItemCount());
        assertEquals(10, list(exit, R.id.my_recycler_view3).getAdapter().getItemCount());
        // Only laid-out positions have a holder; position 0 is on screen after setup.
        RecyclerView.ViewHolder card = six.findViewHolderForAdapterPosition(0);
        List<pf.ralrovel.frames.model.ImageRecord> items = ((AdsItemAdapter) six.getAdapter()).items;
        // The card shows the name of the row at its position and an icon from that row.
        assertEquals(items.get(0).getImageName(), ((TextView) card.itemView.findViewById(R.id.tvappname1)).getText().toString());
        assertNotNull(((ImageView) card.itemView.findViewById(R.id.ivads1)).getDrawable());
        card.itemView.performClick();
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(items.get(0).getAppLink()), view.getData());

        // Back on the exit screen is swallowed, and the screen stays open.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // Rate us opens the store page of this package.
        exit.findViewById(R.id.tvrateus).performClick();
        assertEquals(Uri.parse("market://details?id=app.ralrovel.frames"), shadowOf(exit).getNextStartedActivity().getData());
        // The no button returns to the start screen and closes the exit screen.
        exit.findViewById(R.id.tvno).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void closeFinishesTheExitScreen() {
        start.onBackPressed();
        MoreAppActivity exit = Robolectric.buildActivity(MoreAppActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        // The yes button only closes the screen and starts nothing.
        exit.findViewById(R.id.tvyes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void moreAppsShowsEveryRowInThreeColumns() {
        start.findViewById(R.id.btnMoreApps).performClick();
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView grid = list(more, R.id.my_recycler_view1234);
        // All 12 shipped rows, shown in a three-column grid.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The third cell opens the link of the third row in the adapter's list.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(((AdsItem5Adapter) grid.getAdapter()).items.get(2).getAppLink()), view.getData());
    }
}
