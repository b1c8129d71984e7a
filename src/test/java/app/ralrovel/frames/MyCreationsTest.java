/*
 * One Robolectric test walks My creations end to end. It writes two small JPEGs into Photo Frames
 * on mounted storage and opens the gallery from the start button. It then waits until each grid
 * cell shows its picture, shares the second and deletes both in turn. row() fetches rows fresh
 * from the adapter, so clicks reach the listeners the adapter binds for that position.
 */
package app.ralrovel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 6: My creations lists the saved pictures, shows them, shares one and deletes them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    private static View row(GallaryActivity gallery, int position) {
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // A null convertView makes the adapter inflate and bind a new row for the position, apart
        // from what the grid shows.
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Glide decodes off the main thread; idles the main looper until the picture is set. */
    private static void assertShowsPicture(View row) throws InterruptedException {
        ImageView image = (ImageView) row.findViewById(R.id.image);
        // At most 100 rounds of 50 ms, about 5 seconds, before the assertion fails.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void listsShowsSharesAndDeletesTheSavedPictures() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
        // mkdirs gives true only when it created the folder, so the folder must be new.
        assertTrue(dir.mkdirs());
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            FileOutputStream out = new FileOutputStream(new File(dir, name));
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        }
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnCreations).performClick();
        GallaryActivity gallery = Robolectric.buildActivity(GallaryActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        assertEquals(2, gallery.adapter.getCount());
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // Both saved pictures are laid out as grid children.
        assertEquals(2, grid.getChildCount());
        assertShowsPicture(grid.getChildAt(0));
        assertShowsPicture(grid.getChildAt(1));

        row(gallery, 1).findViewById(R.id.lvshare).performClick();
        Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // filePaths follows the row order, so row 1 shares the file at index 1.
        assertEquals(Uri.fromFile(new File((String) GallaryActivity.filePaths.get(1))),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The path is read before the delete, because the list shrinks when a picture is deleted.
        String first = (String) GallaryActivity.filePaths.get(0);
        row(gallery, 0).findViewById(R.id.lvdelete).performClick();
        assertFalse(new File(first).exists());
        assertEquals(1, gallery.adapter.getCount());
        // One picture is left, so the gallery stays open.
        assertFalse(gallery.isFinishing());

        row(gallery, 0).findViewById(R.id.lvdelete).performClick();
        assertEquals(0, dir.listFiles().length);
        // Deleting the last picture empties the folder and closes the gallery.
        assertTrue(gallery.isFinishing());
    }
}
