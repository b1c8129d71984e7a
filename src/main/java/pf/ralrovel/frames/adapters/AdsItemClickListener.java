/*
 * Handles a click on one ad card by opening the ImageRecord's app link with an ACTION_VIEW intent,
 * started from the adapter's context.
 */
package pf.ralrovel.frames.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import pf.ralrovel.frames.model.ImageRecord;

/**
 * Opens the card's app link from the adapter's context.
 */
class AdsItemClickListener implements View.OnClickListener {
    final AdsItemAdapter adapter;
    final ImageRecord record;

    AdsItemClickListener(AdsItemAdapter adapter, ImageRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        // The link is parsed as it is, and an installed app that handles its scheme opens it.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(record.getAppLink())));
    }
}
