/*
 * Robolectric tests of the frames flow from the start screen into the photo editor, and of what
 * the editor shows, saves and shares. tapAndPick opens the frame strip from the intent the start
 * button started, taps its second thumbnail, and answers the picker with a file URI.
 * pickIntoEditor writes a PNG of a chosen size for that file and builds the editor the strip then
 * starts. Every test mounts external storage first, so a save lands in the Photo Frames folder
 * that creations() lists.
 */
package app.ralrovel.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import pf.ralrovel.frames.constants.FrameResources;

/**
 * Jobs 2, 3 and 4: the frame strip, the picker, and the gallery photo editor.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryEditorTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void mountStorage() {
        // Robolectric otherwise reports storage as unmounted; once mounted, saves go under the
        // external storage directory that creations() reads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Opens the strip from the start screen, taps the second thumbnail and answers the picker with
     * the given file.
     */
    private GallaryACActivity tapAndPick(File picture) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnFrames).performClick();
        GallaryACActivity strip = Robolectric.buildActivity(GallaryACActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        RecyclerView recycler = (RecyclerView) strip.findViewById(R.id.my_recycler_view1234);
        // Child 1 is the second thumbnail on screen. The layout pass from setup() must have placed
        // at least two children, and pickIntoEditor expects pos 1 for this one.
        View second = recycler.getChildAt(1);
        // Centre of that child in the recycler's coordinates: a child at left 200 with width 200
        // gives x = 300.
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A tap is a down and then an up 10 ms later at the same point. It is sent to the recycler
        // itself, so the recycler's own touch handling decides what was hit.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));

        ShadowActivity.IntentForResult picker = shadowOf(strip).getNextStartedActivityForResult();
        assertEquals(200, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // receiveResult calls the strip's onActivityResult on this thread, with the matching
        // request code and the chosen file as data.
        shadowOf(strip).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return strip;
    }

    /** Picks a picture of the given size and opens the editor that the strip starts. */
    private Tiger_Photo_ImageActivity pickIntoEditor(int width, int height) throws Exception {
        File picture = temp.newFile("picked.png");
        // Every pixel of a new TYPE_INT_RGB image is zero, so the picked picture is black; the
        // effect test relies on that.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The most recently started screen, which after a readable pick is the editor.
        Intent editor = shadowOf(tapAndPick(picture)).getNextStartedActivity();
        assertEquals(Tiger_Photo_ImageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(1, editor.getIntExtra("pos", -1));
        return Robolectric.buildActivity(Tiger_Photo_ImageActivity.class, editor).setup().get();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static File[] creations() {
        // listFiles gives null while the folder does not exist, so callers allow for null before
        // the first save.
        return new File(Environment.getExternalStorageDirectory(), "Photo Frames").listFiles();
    }

    @Test
    public void pickedPhotoOpensScaledUnderTheTappedFrame() throws Exception {
        // 3000 × 4000 must arrive as 900 × 1200: both sides are multiplied by 0.3, so the 3:4
        // shape is kept.
        Tiger_Photo_ImageActivity editor = pickIntoEditor(3000, 4000);
        Bitmap photo = shown(editor.photoImage);
        assertEquals(900, photo.getWidth());
        assertEquals(1200, photo.getHeight());
        ImageView frame = (ImageView) editor.findViewById(R.id.ivFrame);
        assertEquals(FrameResources.frameImageIds[1], shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void smallPhotoIsNotScaled() throws Exception {
        Bitmap photo = shown(pickIntoEditor(300, 400).photoImage);
        assertEquals(300, photo.getWidth());
        assertEquals(400, photo.getHeight());
    }

    @Test
    public void undecodablePickOpensNoEditor() throws Exception {
        // The file is handed back like any picture; only decoding its content should fail.
        File notAPicture = temp.newFile("notes.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes("UTF-8"));
        // As on a device, content that is no picture decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The picker stays the last screen started: no editor follows it.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(tapAndPick(notAPicture)).getNextStartedActivity().getAction());
    }

    @Test
    public void pickedEffectChangesTheShownPicture() throws Exception {
        Tiger_Photo_ImageActivity editor = pickIntoEditor(30, 40);
        editor.findViewById(R.id.btnEffect).performClick();
        // The effect button shows a list dialog, and getLatestDialog returns the one just shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Position 10 is cast_ic_notification_pause: invert, so the black picture turns white.
        shadowOf(dialog).clickOnItem(10);
        assertEquals(Color.WHITE, shown(editor.photoImage).getPixel(5, 5));
        // The shared static bitmap is still black, so the effect drew into a new bitmap and left
        // the picked one untouched.
        assertEquals(Color.BLACK, GallaryACActivity.currentBitmap.getPixel(5, 5));
    }

    @Test
    public void saveWithPermissionWritesWhatMyCreationsLists() throws Exception {
        Tiger_Photo_ImageActivity editor = pickIntoEditor(30, 40);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals(1, creations().length);
        // A new gallery reads the folder on setup. Its adapter and the static filePaths must both
        // hold the saved file, by its absolute path.
        GallaryActivity gallery = Robolectric.buildActivity(GallaryActivity.class).setup().get();
        assertEquals(1, gallery.adapter.getCount());
        assertEquals(creations()[0].getAbsolutePath(), GallaryActivity.filePaths.get(0));
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesOnlyOnceGranted() throws Exception {
        Tiger_Photo_ImageActivity editor = pickIntoEditor(30, 40);
        editor.findViewById(R.id.btnSave).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Nothing is written while the request is open. The folder may not exist yet, hence the
        // null case.
        assertTrue(creations() == null || creations().length == 0);
        // -1 is PackageManager.PERMISSION_DENIED and leaves nothing saved; 0 below is
        // PERMISSION_GRANTED and runs the held save.
        editor.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1});
        assertTrue(creations() == null || creations().length == 0);
        editor.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0});
        assertEquals(1, creations().length);
    }

    @Test
    public void shareSendsTheFramedPictureAndTheAdFollows() throws Exception {
        Tiger_Photo_ImageActivity editor = pickIntoEditor(30, 40);
        editor.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The streamed file already holds data when the chooser starts, so the framed picture is
        // written before sharing.
        assertTrue(new File(stream.getPath()).length() > 0);

        assertTrue(editor.interstitialAd == null);
        // Moving the main looper 4 seconds on runs what the share posted, which creates the ad. It
        // also runs the load report the stub posts, so isLoaded turns true.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(editor.interstitialAd.isLoaded());
    }

    @Test
    public void backClosesTheEditor() throws Exception {
        Tiger_Photo_ImageActivity editor = pickIntoEditor(30, 40);
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.btnBack).performClick();
        assertTrue(editor.isFinishing());
    }
}
