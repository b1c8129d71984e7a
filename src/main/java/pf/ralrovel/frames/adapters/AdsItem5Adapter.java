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

import app.ralrovel.frames.R;
import pf.ralrovel.frames.model.ImageRecordFour;

/**
 * Implements the adapter that displays a collection of {@link ImageRecordFour} entries.
 *
 */
public class AdsItem5Adapter extends RecyclerView.Adapter<AdsItem5ViewHolder> {

    public List<ImageRecordFour> items;
    public Context context;

    /**
     * items is held by reference, so later changes to the caller's list show only after a notify
     * call.
     */
    public AdsItem5Adapter(Context paramContext, List<ImageRecordFour> paramList) {
        items = paramList;
        context = paramContext;
    }

    @Override
    public AdsItem5ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.ads_item5, paramViewGroup, false);
        return new AdsItem5ViewHolder(this, localView);
    }

    @Override
    public void onBindViewHolder(AdsItem5ViewHolder paramAdsItem5ViewHolder, int paramInt) {
        ImageRecordFour localImageRecord = items.get(paramInt);
        Log.d("images_diratoryname", Environment.getExternalStorageDirectory() + "/tem123/" + localImageRecord.getImageData());
        String str2 = Environment.getExternalStorageDirectory() + "/tem123/" + localImageRecord.getImageData();
        String str3;
        if (isStorageMounted()) {
            str3 = Environment.getExternalStorageDirectory().toString();
        } else {
            // More apps may open before the exit screen ever has, so the adapter's own context is used.
            str3 = context.getFilesDir().toString();
        }
        new File(str3, "tem123");
        // A new listener on each bind ties a recycled holder to the record now at this position.
        paramAdsItem5ViewHolder.card.setOnClickListener(new AdsItem5ClickListener(this, localImageRecord));
        paramAdsItem5ViewHolder.appName.setText(localImageRecord.getImageName());
        byte[] imageData = localImageRecord.getImageData();
        // decodeStream returns null for bytes it cannot decode, which leaves the image view empty.
        Bitmap localBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(imageData));
        paramAdsItem5ViewHolder.image.setImageBitmap(localBitmap);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static boolean isStorageMounted() {
        // "mounted" equals Environment.MEDIA_MOUNTED; read-only media reports another state and
        // counts as not mounted.
        return Environment.getExternalStorageState().equals("mounted");
    }
}
