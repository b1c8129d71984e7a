/*
 * Linear layout manager whose smoothScrollToPosition runs a SlowSmoothScroller instead of the
 * default. Programmatic scrolls therefore move at that scroller's density-scaled pace.
 */
package app.ralrovel.frames;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

class SmoothLayoutManager extends LinearLayoutManager {
    final GallaryACActivity activity;

    SmoothLayoutManager(GallaryACActivity gallaryACActivity, Context context) {
        super(context);
        this.activity = gallaryACActivity;
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The activity serves as the scroller's context; a new scroller is built per call, each
        // carrying one target position.
        LinearSmoothScroller smoothScroller = new SlowSmoothScroller(this, activity);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
