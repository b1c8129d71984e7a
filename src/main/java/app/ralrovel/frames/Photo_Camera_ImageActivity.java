/*
 * Runs the camera photo editor, whose image view shares the static StartActivity.sourceBitmap with
 * the start screen. onCreate wires each button to a listener object that calls back into the
 * package-private methods here, and it posts ad loading for four seconds later. A retaken picture
 * arrives through onActivityResult and replaces the shared bitmap. Saving draws the photo's parent
 * view, and a save that waits on the storage permission completes in onRequestPermissionsResult.
 */
package app.ralrovel.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import pf.ralrovel.frames.constants.FrameResources;

/**
 * The camera photo editor: shows StartActivity.sourceBitmap and lets the user retake it, frame
 * it, filter it, write a text over it, drag that text and save the result.
 */
public class Photo_Camera_ImageActivity extends AppCompatActivity {
    /**
     * Frame thumbnails and full frame images share indexes, so picking thumbnail n shows
     * frameResources[n].
     */
    final int[] frameIds = FrameResources.frameThumbnailIds;
    final int[] frameResources = FrameResources.frameImageIds;
    final int[] effectResources = Tiger_Photo_ImageActivity.thumbnailIds;
    InterstitialAd interstitialAd;
    ImageView photoImage;
    ImageView frameImage;
    TextView userTextView;
    String userText;
    /**
     * Bold by default. The text dialog applies this typeface to the user's text view.
     */
    Typeface typeface = Typeface.DEFAULT_BOLD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_camera_image);
        photoImage = (ImageView) findViewById(R.id.ivPhoto);
        frameImage = (ImageView) findViewById(R.id.ivFrame);
        userTextView = (TextView) findViewById(R.id.tvUserText);
        photoImage.setImageBitmap(StartActivity.sourceBitmap);
        userTextView.setOnTouchListener(new DragTouchListener(this));
        findViewById(R.id.btnCamera).setOnClickListener(new CameraClickListener2(this));
        findViewById(R.id.btnFrame).setOnClickListener(new FrameDialogClickListener(this));
        findViewById(R.id.btnEffect).setOnClickListener(new EffectDialogListener(this));
        findViewById(R.id.btnText).setOnClickListener(new TextDialogClickListener2(this));
        findViewById(R.id.btnSave).setOnClickListener(new StoragePermissionListener(this));
        // interstitialAd stays null until this runnable fires after 4000 ms.
        new Handler().postDelayed(new CameraAdLoadRunnable(this), 4000);
    }

    void openCamera() {
        // CAMERA_REQUEST is the code that onActivityResult below checks.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), StartActivity.CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the current picture in place.
        if (requestCode == StartActivity.CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Writing the static field keeps StartActivity.sourceBitmap and the shown bitmap the
            // same object.
            StartActivity.sourceBitmap = (Bitmap) data.getExtras().get("data");
            photoImage.setImageBitmap(StartActivity.sourceBitmap);
        }
    }

    /**
     * Shows a filtered picture; frame and text stay over it.
     */
    void applyEffect(Bitmap bitmap, String effectName) {
        Log.d("Effect", effectName);
        photoImage.setImageBitmap(bitmap);
    }

    void saveImage(boolean showMessage) {
        // Draws the photo's parent rather than the bitmap, so the saved file also holds the frame
        // and the text.
        Tiger_Photo_ImageActivity.saveToCreations(this, (View) photoImage.getParent(), showMessage);
    }

    void showInterstitial() {
        Tiger_Photo_ImageActivity.showIfLoaded(interstitialAd);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once request code 1 is granted, this finishes the save the button started, this time
        // with a message.
        if (Tiger_Photo_ImageActivity.isStorageGranted(requestCode, grantResults)) {
            saveImage(true);
        }
    }
}
