/*
 * Lists the files of the saved-pictures folder in a one-column grid and can share one of them
 * through a chooser. onCreate stores the activity in the static instance and calls loadFiles.
 * loadFiles reads creationsDir, fills the static filePaths and fileNames lists and then builds the
 * static adapter from them. Taps on grid items do nothing.
 */
package app.ralrovel.frames;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GallaryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
  public static GalleryAdapter adapter;
  /**
   * Parallel lists: entry i of each comes from the same file, in the order listFiles returns.
   */
  public static List filePaths, fileNames;
  /**
   * Null until the first onCreate; getInstance returns whatever was last stored.
   */
  public static GallaryActivity instance = null;
  GridView gridView;
  private File[] files;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gallary);
    instance = this;
    loadFiles();
  }

  public static GallaryActivity getInstance() {
    return instance;
  }

  /**
   * The app_name folder of saved pictures, which the editors write into: on external storage when
   * it is mounted, else in the files dir.
   */
  static File creationsDir(Context context) {
    String savePath;

    if (isStorageMounted()) {
      savePath = Environment.getExternalStorageDirectory().toString();
    } else {
      savePath = context.getFilesDir().toString();
    }

    // Only the path is built; the folder is not created here.
    return new File(savePath, context.getString(R.string.app_name));
  }

  private void loadFiles() {
    final File dir = creationsDir(this);
    // A missing folder shows nothing and no toast; only a folder that cannot be listed gives the
    // toast.
    if (dir.isDirectory()) {
      files = dir.listFiles();
      if (files!= null) {
        try {
          filePaths = new ArrayList();
          fileNames = new ArrayList();
          for (int i = 0; i < files.length; i++) {
            filePaths.add(files[i].getAbsolutePath());
            fileNames.add(files[i].getName());
          }
          gridView = (GridView) findViewById(R.id.gridview);
          adapter = new GalleryAdapter(this, filePaths, fileNames);
          gridView.setAdapter(adapter);
          // Both orientations get a single column.
          if (this.getResources()
                  .getConfiguration()
                  .orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridView.setNumColumns(1);
          } else {
            gridView.setNumColumns(1);
          }
          gridView.setOnItemClickListener(this);
        } catch (NullPointerException ex) {
          Log.d("GallaryFragment", "Null Pointer Exception");
        }
      }
      else
      {
        Toast.makeText(getApplication(),"No download Found",Toast.LENGTH_LONG).show();
      }
    }
  }

  public static boolean isStorageMounted() {
    boolean result = false;
    String state = Environment.getExternalStorageState();
    // Only MEDIA_MOUNTED counts, so a read-only mount also sends callers to the files dir.
    result = state.equals(Environment.MEDIA_MOUNTED) ;
    return result;
  }

  public void shareFile(final String friendlyFilePath) {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("image/*");
    File fileWithinMyDir = new File(friendlyFilePath);
    // A file: Uri built straight from the given path; the chooser lets the user pick the receiving
    // app.
    Uri u = Uri.fromFile(fileWithinMyDir);
    shareIntent.putExtra(Intent.EXTRA_STREAM, u);
    startActivity(Intent.createChooser(shareIntent, "Share via"));
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long l) {

  }
}
