/*
 * Keeps the image and progress views found in one row, with the FrameListAdapter that built it.
 */
package pf.ralrovel.frames.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

class FrameListViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
	final FrameListAdapter adapter;

	FrameListViewHolder(FrameListAdapter owner) {
		adapter = owner;
	}
}
