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
        // Masking with 255 keeps just the action code. 2 is ACTION_MOVE.
        switch (event.getAction() & 255) {
            case 2:
                // Centres the view on the finger. Raw coordinates are screen-based, so any parent
                // offset is not subtracted.
                view.setX(event.getRawX() - (((float) view.getWidth()) / 2.0f));
                view.setY(event.getRawY() - (((float) view.getHeight()) / 2.0f));
                break;
        }
        // Every event is consumed, including the down, so the move events keep arriving.
        return true;
    }
}
