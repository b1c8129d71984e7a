/*
 * Shares the gallery file at the row's bound position by reading its path from the static list and
 * passing it to shareFile.
 */
package app.ralrovel.frames;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final int position;

    ShareClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        GallaryActivity.getInstance().shareFile((String) GallaryActivity.filePaths.get(position));
    }
}
