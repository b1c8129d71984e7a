/*
 * Receives a tapped RecyclerView row together with its adapter position.
 */
package app.ralrovel.frames;

import android.view.View;

/**
 * Told which row of a RecyclerView was tapped, by TouchInterceptor.
 */
interface ItemClickListener {

    void onItemClick(View view, int position);
}
