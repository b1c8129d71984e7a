/*
 * Deletes the gallery image at a fixed position from storage. On success it drops the image from
 * the activity's name and path lists and refreshes the grid, and an empty gallery closes the
 * activity.
 */
package app.ralrovel.frames;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    DeleteClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured when the row view is bound, so it indexes the shared static
        // path list as it stood at that time.
        File outputFile = new File((String) GallaryActivity.filePaths.get(position));
        Log.d("ViewGallaryPagerAdapter", String.valueOf(GallaryActivity.filePaths.size()));
        if (outputFile.delete()) {
            Toast.makeText(GallaryActivity.getInstance(), "Delete Successfully", Toast.LENGTH_LONG).show();
            GallaryActivity.getInstance().fileNames.remove(position);
            GallaryActivity.getInstance().filePaths.remove(position);
            Log.d("ViewGallaryPagerAdapter", String.valueOf(GallaryActivity.getInstance().filePaths.size()));
            GallaryActivity.getInstance().adapter.notifyDataSetChanged();
            // Finishing when the last image is gone leaves no empty gallery on screen.
            if (GallaryActivity.getInstance().filePaths.size() == 0) {
                GallaryActivity.getInstance().finish();
                return;
            }
            return;
        }
        Toast.makeText(GallaryActivity.getInstance(), "Some thing is wrong", Toast.LENGTH_LONG).show();
    }
}
