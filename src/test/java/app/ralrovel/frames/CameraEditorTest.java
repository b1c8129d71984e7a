/*
 * Tests the camera editor under Robolectric, reaching it the way a user does. Before each test,
 * storage is marked mounted and the start screen's camera button is clicked. The capture request
 * is answered with a solid red 40 by 30 bitmap, and the editor is built from the intent the start
 * screen then launched. The helpers read the shown bitmap, open a button's dialog, type into the
 * text dialog and list the creations folder.
 */
package app.ralrovel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import pf.ralrovel.frames.constants.FrameResources;

/**
 * Job 5: the camera photo editor, opened from the start screen's camera button.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraEditorTest {
    private Photo_Camera_ImageActivity editor;

    /**
     * Mimics the camera's reply: a small bitmap in the "data" extra, painted one colour so that
     * pixel checks are exact.
     */
    private static Intent cameraResult(int color) {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        return new Intent().putExtra("data", photo);
    }

    private static void answerCamera(Activity activity, int color) {
        // Checks that the pending request really is a capture before feeding the fake result back
        // through onActivityResult.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, cameraResult(color));
    }

    private Bitmap shown() {
        return ((BitmapDrawable) editor.photoImage.getDrawable()).getBitmap();
    }

    private AlertDialog open(int button) {
        editor.findViewById(button).performClick();
        // Each button is expected to open an AlertDialog, and the newest one is returned.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void type(String text, int button) {
        AlertDialog dialog = open(R.id.btnText);
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        // Runs the work posted to the main looper after the button click.
        ShadowLooper.idleMainLooper();
    }

    private static File[] creations() {
        // listFiles returns null while the folder does not exist yet.
        return new File(Environment.getExternalStorageDirectory(), "Photo Frames").listFiles();
    }

    @Before
    public void openEditorFromStart() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnCamera).performClick();
        answerCamera(start, Color.RED);
        editor = Robolectric.buildActivity(Photo_Camera_ImageActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
    }

    @Test
    public void takesFramesFiltersWritesDragsAndSaves() {
        // The editor shows the very bitmap the start screen stored.
        assertSame(StartActivity.sourceBitmap, shown());
        assertEquals(Color.RED, shown().getPixel(1, 1));

        // Item 2 of the frame dialog must show the third full-size frame image.
        shadowOf(open(R.id.btnFrame)).clickOnItem(2);
        assertEquals(FrameResources.frameImageIds[2], shadowOf(editor.frameImage.getDrawable()).getCreatedFromResId());

        // Position 10 is cast_ic_notification_pause: invert.
        shadowOf(open(R.id.btnEffect)).clickOnItem(10);
        // Invert turns red (255, 0, 0) into cyan (0, 255, 255).
        assertEquals(Color.CYAN, shown().getPixel(1, 1));

        type("Hello", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hello", editor.userTextView.getText().toString());
        assertSame(editor.typeface, editor.userTextView.getTypeface());

        long now = SystemClock.uptimeMillis();
        // A down at (0, 0) followed by a move to (150, 120), with no up, drags the text.
        editor.userTextView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        editor.userTextView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150, 120, 0));
        // The text's centre lands under the finger on the screen, below the action bar.
        int[] onScreen = new int[2];
        editor.userTextView.getLocationOnScreen(onScreen);
        assertEquals(150, onScreen[0] + editor.userTextView.getWidth() / 2f, 1);
        assertEquals(120, onScreen[1] + editor.userTextView.getHeight() / 2f, 1);

        // With the permission already granted, the click saves at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.btnSave).performClick();
        assertEquals(1, creations().length);
        // The creations screen's adapter finds the one saved file.
        assertEquals(1, Robolectric.buildActivity(GallaryActivity.class).setup().get().adapter.getCount());
    }

    @Test
    public void cancelKeepsTheText() {
        type("Hello", DialogInterface.BUTTON_POSITIVE);
        // The negative button closes the dialog without touching the text.
        type("Bye", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Hello", editor.userTextView.getText().toString());
    }

    @Test
    public void retakeShowsTheNewPicture() {
        editor.findViewById(R.id.btnCamera).performClick();
        // The retake goes through the editor's own onActivityResult.
        answerCamera(editor, Color.BLUE);
        assertEquals(Color.BLUE, shown().getPixel(1, 1));
        assertSame(StartActivity.sourceBitmap, shown());
    }

    @Test
    public void saveWithoutPermissionAsksAndWritesNothing() {
        editor.findViewById(R.id.btnSave).performClick();
        // Code 1 is the one isStorageGranted accepts.
        assertEquals(1, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertTrue(creations() == null || creations().length == 0);
        // 0 is PackageManager.PERMISSION_GRANTED, so this completes the pending save.
        editor.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(1, creations().length);
    }

    @Test
    public void adLoadsFourSecondsAfterOpening() {
        assertNull(editor.interstitialAd);
        // Advances the clock past the 4000 ms delay so that the posted ad loader runs.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNotNull(editor.interstitialAd);
        assertTrue(editor.interstitialAd.isLoaded());
    }
}
