/*
 * RecyclerView adapter that shows one card per ImageRecordTwo, with the record's name and a bitmap
 * decoded from its stored bytes. onCreateViewHolder inflates ads_item1 into an AdsItem1ViewHolder.
 * onBindViewHolder fills that holder's views for a position and attaches an AdsItem1ClickListener
 * bound to the record. The item count is the size of the list given to the constructor.
 */
package pf.ralrovel.frames.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.ralrovel.frames.MoreAppActivity;
import app.ralrovel.frames.R;
import pf.ralrovel.frames.model.ImageRecordTwo;

/**
 * Implements the adapter that displays a collection of {@link ImageRecordTwo} entries.
 *
 */
public class AdsItem1Adapter extends RecyclerView.Adapter<AdsItem1ViewHolder> {


    public List<ImageRecordTwo> items;
    public Context context;

    /**
     * Keeps the caller's list by reference. The count and the bound rows follow later changes to
     * that list once the adapter is notified of them.
     */
    public AdsItem1Adapter(Context context, List<ImageRecordTwo> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public AdsItem1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_item1, parent, false);
        return new AdsItem1ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(AdsItem1ViewHolder holder, int position) {
        ImageRecordTwo record = items.get(position);
        Log.d("images_diratoryname", Environment.getExternalStorageDirectory() + "/tem123/" + record.getImageData());
        String str2 = Environment.getExternalStorageDirectory() + "/tem123/" + record.getImageData();
        String str3;
        // The base directory depends on storage state. The fallback reaches the app's files
        // directory through MoreAppActivity's static instance.
        if (isStorageMounted()) {
            str3 = Environment.getExternalStorageDirectory().toString();
        } else {
            str3 = MoreAppActivity.getInstance().getFilesDir().toString();
        }
        new File(str3, "tem123");
        // The listener is replaced on every bind, so a recycled card acts on the record now at
        // this position and not the one it showed before.
        holder.card.setOnClickListener(new AdsItem1ClickListener(this, record));
        holder.appName.setText(record.getImageName());
        byte[] imageData = record.getImageData();
        // Decodes the bytes again on every bind. Bytes that cannot be decoded give null, which
        // leaves the image view empty.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(imageData));
        holder.image.setImageBitmap(bitmap);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static boolean isStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, which means external storage can be
        // read and written.
        return Environment.getExternalStorageState().equals("mounted");
    }
}
