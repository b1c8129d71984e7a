package app.ralrovel.frames;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.view.MotionEvent;
import android.view.View;

class DragTouchListener implements View.OnTouchListener {

    final Photo_Camera_ImageActivity activity;

    DragTouchListener(Photo_Camera_ImageActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"NewApi"})
    @TargetApi(11)
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // Centres the view on the finger. Raw coordinates are screen-based and setX/setY
                // are in the parent's, so the parent's screen position is subtracted.
                int[] parentOrigin = new int[2];
                ((View) view.getParent()).getLocationOnScreen(parentOrigin);
                view.setX(event.getRawX() - parentOrigin[0] - view.getWidth() / 2.0f);
                view.setY(event.getRawY() - parentOrigin[1] - view.getHeight() / 2.0f);
                break;
        }
        // Every event is consumed, including the down, so the move events keep arriving.
        return true;
    }
}
