/*
 * Gives an Android list one row per drawable resource id, reporting the array length as the count,
 * the id at a position as the item and the position as the item id. Each row keeps a
 * FrameListViewHolder in its tag, so later calls skip inflation and view lookup.
 */
package pf.ralrovel.frames.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.ralrovel.frames.R;

public class FrameListAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	private int[] imageResIds;

	public FrameListAdapter(Context context, int[] imageResIds) {
		this.context = context;
		this.imageResIds = imageResIds;
	}

	@Override
	public int getCount() {
		return imageResIds.length;
	}

	@Override
	public Object getItem(int index) {
		return imageResIds[index];
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		FrameListViewHolder holder;
		// A null convertView means nothing can be recycled; any view passed back later must hold
		// the holder tagged here.
		if (convertView == null) {
			holder = new FrameListViewHolder(this);
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.photo_list_item, null);
			holder.imageView = convertView.findViewById(R.id.picture);
			holder.progressBar = convertView.findViewById(R.id.progress);
			convertView.setTag(holder);
		} else {
			holder = (FrameListViewHolder) convertView.getTag();
		}
		holder.imageView.setImageResource(imageResIds[index]);
		return convertView;
	}
}
