/*
 * Runs the home screen, which routes each button to a screen and handles the camera capture
 * itself. A successful capture is stored in the static sourceBitmap, and
 * Photo_Camera_ImageActivity is then opened to show it. That editor reuses CAMERA_REQUEST for its
 * retakes. onCreate copies the ads database before any button can open a screen that reads it.
 */
package app.ralrovel.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import pf.ralrovel.frames.database.PersonsDbHelper;

/**
 * The home screen. Its buttons open the frames, the camera editor, my creations and more apps;
 * back opens the exit screen.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared with the camera editor, which starts its retakes with the same code.
     */
    static final int CAMERA_REQUEST = 100;
    /**
     * The camera picture that Photo_Camera_ImageActivity shows and filters.
     */
    public static Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The ads database must be in place before MoreAppActivity or MoreAppsActivity reads it.
        new PersonsDbHelper(this).copyDatabaseIfMissing();
        findViewById(R.id.btnFrames).setOnClickListener(this);
        findViewById(R.id.btnCamera).setOnClickListener(this);
        findViewById(R.id.btnCreations).setOnClickListener(this);
        findViewById(R.id.btnMoreApps).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFrames) {
            startActivity(new Intent(this, GallaryACActivity.class));
        } else if (id == R.id.btnCamera) {
            // Does not open the editor directly: the picture comes back in onActivityResult, which
            // then opens it.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else if (id == R.id.btnCreations) {
            startActivity(new Intent(this, GallaryActivity.class));
        } else if (id == R.id.btnMoreApps) {
            startActivity(new Intent(this, MoreAppsActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera hands back its picture in the "data" extra.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            sourceBitmap = (Bitmap) data.getExtras().get("data");
            // The editor reads sourceBitmap in its onCreate, so the field must be set before this
            // start.
            startActivity(new Intent(this, Photo_Camera_ImageActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MoreAppActivity.class));
        // Finishing takes the home screen off the back stack, so pressing back on the exit screen
        // does not return here.
        finish();
    }
}
