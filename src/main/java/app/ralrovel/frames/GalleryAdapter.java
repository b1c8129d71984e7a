/*
 * List adapter for the saved-image gallery. Each row shows one file path from the given list,
 * loaded by Glide, with delete and share buttons bound to that row's position. Row height is taken
 * from the current screen width and orientation. The list passed in is held by reference, so
 * removals made through it elsewhere show after notifyDataSetChanged.
 */
package app.ralrovel.frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends BaseAdapter {
    /**
     * The inflater is static and reassigned by each constructor call, so all instances share the
     * most recent one.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;
    private List items;

    public GalleryAdapter(Activity act, List paths, List names) {
        this.activity = act;
        this.items = paths;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Returns the position itself rather than the path.
     */
    public Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Rows are recycled: a new view is inflated only when no convertView is given.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.item_view_gallery, null);
        }
        ImageView iv = (ImageView) vi.findViewById(R.id.image);
        LinearLayout deleteLl = (LinearLayout) vi.findViewById(R.id.lvdelete);
        LinearLayout shareLl = (LinearLayout) vi.findViewById(R.id.lvshare);
        DisplayMetrics metrics = new DisplayMetrics();
        GallaryActivity.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthr = metrics.widthPixels;
        // The width less 20 px is halved in portrait and quartered
        // otherwise; for example, 1080 px portrait gives (1080 - 20) / 2 = 530.
        if (GallaryActivity.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            widthr -= 20;
            iv.getLayoutParams().height = widthr / 2;
        } else {
            widthr -= 20;
            iv.getLayoutParams().height = widthr / 4;
        }
        // The item is cast to String, so the list must hold path strings.
        Uri imageUri = Uri.fromFile(new File((String) this.items.get(position)));
        Glide.with(GallaryActivity.getInstance()).load(imageUri).into(iv);
        // Listeners are recreated on every bind so a recycled row carries its current position.
        deleteLl.setOnClickListener(new DeleteClickListener(this, position));
        shareLl.setOnClickListener(new ShareClickListener(this, position));
        return vi;
    }
}
