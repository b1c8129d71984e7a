/*
 * Caches one inflated row's image and progress views, plus the adapter that created it.
 */
package pf.ralrovel.frames.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class FrameGridViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
	final FrameGridAdapter adapter;

	FrameGridViewHolder(FrameGridAdapter owner) {
		adapter = owner;
	}
}
