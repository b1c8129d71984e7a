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
public class AdsItem4ViewHolder extends RecyclerView.ViewHolder {


    public CardView card;

    public TextView appName;

    public final AdsItem4Adapter adapter;

    public ImageView image;

    /**
     * Each id must exist in ads_item4; a missing id leaves its field null, and binding then fails
     * on it.
     */
    public AdsItem4ViewHolder(AdsItem4Adapter paramAdsItem4Adapter, View paramView) {
        super(paramView);
        adapter = paramAdsItem4Adapter;
        appName = (TextView) paramView.findViewById(R.id.tvappname12);
        image = (ImageView) paramView.findViewById(R.id.ivads12);
        card = (CardView) paramView.findViewById(R.id.cv1);
    }
}
