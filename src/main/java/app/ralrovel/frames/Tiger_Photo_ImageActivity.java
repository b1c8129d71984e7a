/*
 * Runs the gallery photo editor and holds the save, share and permission helpers that the camera
 * editor also calls. The picture comes from the static GallaryACActivity.currentBitmap and the
 * frame from the "pos" extra, and effect results replace only the photo layer. Saving and sharing
 * both go through writePicture, which renders the photo's parent view, frame included, to a JPEG.
 * Saving gives each file a unique name in the creations folder, while sharing overwrites one file
 * in a cache folder.
 */
package app.ralrovel.frames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The gallery photo editor: shows GallaryACActivity.currentBitmap under the frame
 * GallaryACActivity.imageIds[pos], with effect, save, share and back buttons.
 */
public class Tiger_Photo_ImageActivity extends AppCompatActivity {
    /**
     * The effect thumbnails, in the order of EffectSelectListener's branches. The camera editor
     * lists the same array.
     */
    static final int[] thumbnailIds = {R.drawable.cast_ic_mini_controller_upcoming_stop,
            R.drawable.cast_ic_notification_0, R.drawable.cast_ic_notification_1, R.drawable.cast_ic_notification_2,
            R.drawable.cast_ic_notification_connecting, R.drawable.cast_ic_notification_disconnect,
            R.drawable.cast_ic_notification_forward, R.drawable.cast_ic_notification_forward10,
            R.drawable.cast_ic_notification_forward30, R.drawable.cast_ic_notification_on,
            R.drawable.cast_ic_notification_pause, R.drawable.cast_ic_notification_play,
            R.drawable.cast_ic_notification_rewind, R.drawable.cast_ic_notification_rewind10,
            R.drawable.cast_ic_notification_rewind30, R.drawable.cast_ic_notification_skip_next,
            R.drawable.cast_ic_notification_skip_prev, R.drawable.cast_ic_notification_small_icon,
            R.drawable.cast_ic_notification_stop_live_stream};
    /**
     * May still be null or not yet loaded. showInterstitial shows it only once it has loaded.
     */
    InterstitialAd interstitialAd;
    ImageView photoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiger_photo_image);
        photoImage = (ImageView) findViewById(R.id.ivPhoto);
        photoImage.setImageBitmap(GallaryACActivity.currentBitmap);
        ((ImageView) findViewById(R.id.ivFrame))
                .setImageResource(GallaryACActivity.imageIds[getIntent().getIntExtra("pos", 0)]);
        findViewById(R.id.btnEffect).setOnClickListener(new EffectDialogClickListener(this));
        findViewById(R.id.btnSave).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new AdClickListener(this));
        findViewById(R.id.btnBack).setOnClickListener(new FinishWithAdClickListener(this));
    }

    /**
     * Shows a filtered picture; the frame stays over it.
     */
    void showImage(Bitmap bitmap, String effectName) {
        Log.d("Effect", effectName);
        photoImage.setImageBitmap(bitmap);
    }

    void saveImage(boolean showMessage) {
        // Draws the parent view so the frame over the photo is saved too.
        saveToCreations(this, (View) photoImage.getParent(), showMessage);
    }

    void shareImage() {
        // Uses the external cache when storage is mounted, otherwise the internal cache.
        File dir = GallaryActivity.isStorageMounted() ? getExternalCacheDir() : getCacheDir();
        // The fixed name means each share overwrites the last shared picture.
        File file = writePicture((View) photoImage.getParent(), new File(dir, "share.jpg"));
        if (file == null) {
            // A failed write has already been logged, and no chooser is shown.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // Hands a file Uri straight to the receiving app.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    void showInterstitial() {
        showIfLoaded(interstitialAd);
    }

    static void showIfLoaded(InterstitialAd ad) {
        // Does nothing when the ad is missing or still loading.
        if (ad != null && ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isStorageGranted(requestCode, grantResults)) {
            saveImage(true);
        }
    }

    /**
     * Request code 1 is the storage permission that both editors' save buttons ask for.
     */
    static boolean isStorageGranted(int requestCode, int[] grantResults) {
        // An empty result array, as when the request is interrupted, counts as refused.
        return requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes what the picture view shows (photo, frame, text) into the folder that GallaryActivity
     * lists, and tells the user where when showMessage is set.
     */
    static void saveToCreations(Activity activity, View picture, boolean showMessage) {
        File dir = GallaryActivity.creationsDir(activity);
        // Creates the folder on the first save and leaves an existing folder as it is.
        dir.mkdirs();
        File file = null;
        try {
            // createTempFile adds a random part between frame_ and .jpg, so saves never overwrite
            // each other.
            file = writePicture(picture, File.createTempFile("frame_", ".jpg", dir));
        } catch (IOException e) {
            Log.e("Save", "Could not create the file", e);
        }
        // file is null after either kind of failure, so the message gives the path or says nothing
        // was saved.
        if (showMessage) {
            Toast.makeText(activity, file != null ? "Saved to " + file : "Could not save the picture",
                    Toast.LENGTH_LONG).show();
        }
    }

    private static File writePicture(View picture, File file) {
        // Renders at the view's current size, so the view must already be laid out. createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new Canvas(bitmap));
        try {
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90 drops transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return file;
        } catch (IOException e) {
            Log.e("Save", "Could not write " + file, e);
            // null tells both callers that nothing usable was written.
            return null;
        }
    }
}
