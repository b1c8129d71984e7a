/*
 * RecyclerView adapter that shows one drawable resource per row from a fixed int array. Creation
 * and binding are delegated to createItemHolder and bindItemHolder, which inflate photo_list_item
 * and set the image.
 */
package app.ralrovel.frames;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PhotoAdapter extends RecyclerView.Adapter {
    private int[] imageIds;
    public Context context;

    /**
     * The cast holds because createItemHolder is the only holder source for this adapter.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((PhotoViewHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    public PhotoAdapter(int[] imageIds, Context context) {
        this.imageIds = imageIds;
        this.context = context;
    }

    public PhotoViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View view = inflater.inflate(R.layout.photo_list_item, viewGroup, false);
        return new PhotoViewHolder(this, view);
    }

    public void bindItemHolder(PhotoViewHolder photoViewHolder, int i) {
        photoViewHolder.image.setImageResource(this.imageIds[i]);
    }

    public int getItemCount() {
        return this.imageIds.length;
    }

    /**
     * The item id equals the position; RecyclerView consults it only when stable ids are turned
     * on.
     */
    public long getItemId(int i) {
        return (long) i;
    }
}
