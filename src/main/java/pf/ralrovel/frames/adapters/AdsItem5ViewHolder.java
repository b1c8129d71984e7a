/*
 * Row holder that finds the app name, image and card views once, when it is constructed, and keeps
 * its adapter. It shares the ids used by AdsItem1ViewHolder, so ads_item5 must define tvappname12,
 * ivads12 and cv1.
 */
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
public class AdsItem5ViewHolder extends RecyclerView.ViewHolder {


    public CardView card;

    public TextView appName;

    public final AdsItem5Adapter adapter;

    public ImageView image;

    public AdsItem5ViewHolder(AdsItem5Adapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null for an id missing from ads_item5, and that shows only when a
        // bind uses the field.
        appName = (TextView) itemView.findViewById(R.id.tvappname12);
        image = (ImageView) itemView.findViewById(R.id.ivads12);
        card = (CardView) itemView.findViewById(R.id.cv1);
    }
}
