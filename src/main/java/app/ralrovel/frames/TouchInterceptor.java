/*
 * Detects single taps on RecyclerView rows without taking the touch stream from the list. Every
 * event goes to a GestureDetector whose listener answers true only for a completed single tap.
 * Only then is the row under the finger reported, with its adapter position.
 */
package app.ralrovel.frames;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a single tap on a row into onItemClick(row, adapter position). Scrolls pass through.
 */
class TouchInterceptor implements RecyclerView.OnItemTouchListener {
    final ItemClickListener listener;
    final GestureDetector gestureDetector;

    TouchInterceptor(Context context, ItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes onTouchEvent report true for the tap's ACTION_UP.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // null when the touch falls between or past the rows.
        View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (row != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(row, recyclerView.getChildAdapterPosition(row));
        }
        // Never intercepting keeps scrolling and the rows' own touch handling working, which is
        // why the two callbacks below stay empty.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
