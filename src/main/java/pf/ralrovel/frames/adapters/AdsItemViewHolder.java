package pf.ralrovel.frames.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralrovel.frames.R;

/**
 * Holds the views of a single ads list item.
 */
public class AdsItemViewHolder extends RecyclerView.ViewHolder {


    public CardView card;

    public TextView appName;

    public final AdsItemAdapter adapter;

    public ImageView image;

    /**
     * Each id must exist in ads_item; a missing id leaves its field null, and binding then fails
     * on it.
     */
    public AdsItemViewHolder(AdsItemAdapter paramAdsItemAdapter, View paramView) {
        super(paramView);
        adapter = paramAdsItemAdapter;
        appName = (TextView) paramView.findViewById(R.id.tvappname1);
        image = (ImageView) paramView.findViewById(R.id.ivads1);
        card = (CardView) paramView.findViewById(R.id.cv1);
    }
}
