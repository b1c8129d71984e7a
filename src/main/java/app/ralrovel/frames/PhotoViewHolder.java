/*
 * Holds a row's square image view and progress bar, found once from the inflated row so binding
 * does not look them up again.
 */
package app.ralrovel.frames;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    final PhotoAdapter adapter;
    public Photo_SquareImageView image;
    public ProgressBar progressBar;

    public PhotoViewHolder(PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        this.image = (Photo_SquareImageView) view.findViewById(R.id.picture);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress);
    }
}
