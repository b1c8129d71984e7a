/*
 * Shows frame thumbnails in a horizontal list and turns a camera or gallery result into a bitmap
 * for the editor screen. onCreate sets up the list, a touch interceptor and a click listener that
 * is given this activity. onActivityResult later decodes the returned picture into the static
 * currentBitmap and starts Tiger_Photo_ImageActivity with a "pos" extra. The picture is not put in
 * the intent, so it passes only through that static field, next to the static position and frame
 * id arrays.
 */
package app.ralrovel.frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import pf.ralrovel.frames.constants.FrameResources;

public class GallaryACActivity extends AppCompatActivity {

  public static int[] imageIds;
  public static int[] thumbnails;
  LinearLayoutManager layoutManager;
  /**
   * Request codes that onActivityResult tells apart; a result with any other code is ignored.
   */
  int cameraRequestCode = 100;
  int galleryRequestCode = 200;
  int spanCount = 1;
  Uri imageUri;
  public static Bitmap currentBitmap;
  public static Boolean isReady = false;
  /**
   * Frame index sent as "pos" for gallery picks; camera picks always send 0.
   */
  public static int position = 0;
  PhotoAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gallary_ac);
    imageIds = FrameResources.frameImageIds;
    thumbnails = FrameResources.frameThumbnailIds;
    layoutManager =
            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view1234);

    recyclerView.setLayoutManager(layoutManager);
    adapter = new PhotoAdapter(thumbnails, this);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(new TouchInterceptor(this,
            new ImageCaptureClickListener(this)));

    layoutManager = new SmoothLayoutManager(this, this);
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results fall through with nothing done.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == cameraRequestCode) {
        // The camera result carries its picture as the Bitmap extra "data".
        Bundle extras = data.getExtras();
        currentBitmap = (Bitmap) extras.get("data");

        Intent editorIntent =
                new Intent(GallaryACActivity.this, Tiger_Photo_ImageActivity.class);
        editorIntent.putExtra("pos", 0);
        startActivity(editorIntent);
      }
      if (requestCode == galleryRequestCode) {
        try {
          imageUri = data.getData();
          // The stream closes even when decoding fails; an unopenable Uri throws an IOException
          // that is caught below, so no editor starts.
          try (InputStream pickedStream = getContentResolver().openInputStream(imageUri)) {
            currentBitmap = BitmapFactory.decodeStream(pickedStream);
          }
          // Content that is no picture decodes to null and is ignored, like a failed result.
          if (currentBitmap == null) {
            return;
          }
          // Limit the picked image to a height of 1200 px, keeping its aspect ratio
          if (currentBitmap.getHeight() > 1200) {
            // E.g. 1800 x 2400 becomes 1800 * 1200 / 2400 = 900 wide; integer division truncates,
            // and images 1200 px high or less pass through unscaled.
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap, (currentBitmap.getWidth() * 1200)
                    /currentBitmap.getHeight(), 1200, false);
          }
          System.gc();
          Intent editorIntent =
                  new Intent(GallaryACActivity.this, Tiger_Photo_ImageActivity.class);
          editorIntent.putExtra("pos", position);
          startActivity(editorIntent);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
