/*
 * Touch handler for two screens, chosen by type. Type 0 feeds every event on the call waiting
 * screen into its gesture detector. Any other value handles touches on the coloring screen. In
 * fill mode a down or up plays a sound and passes the event to ColorActivity.handleTouch.
 * Otherwise it takes the current sticker out of edit mode. It returns true in every case, so the
 * view consumes all events.
 */
package com.velredor.santa.santatracker.santacall;

import android.view.MotionEvent;
import android.view.View;

import app.santa.clicklisteners.HostActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import app.sticker.StickerView;
import app.santa.wrapper.DispatchWrapper;

public final class CallTouchListener implements View.OnTouchListener {
    public final HostActivity host;
    public final int type;

    public CallTouchListener(HostActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        switch (type) {

            case 0:
                CallMediatorActivity activity = (CallMediatorActivity) host;

                activity.gestureDetector.onTouchEvent(event);

                return true;

            default:
                ColorActivity colorActivity = (ColorActivity) host;

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                    // Both the press and the release reach this branch, so one tap runs it twice,
                    // once for each event.
                    case MotionEvent.ACTION_UP:

                        if (colorActivity.fillMode) {

                            DispatchWrapper
                                    .getInstance(colorActivity)
                                    .playSound(colorActivity, 2);

                            ColorActivity.handleTouch(colorActivity, event);

                        } else {

                            StickerView stickerView = colorActivity.currentSticker;

                            if (stickerView != null) {
                                stickerView.setInEdit(false);
                            }
                        }

                    // Down and up fall through to here, as do moves and all other actions, and
                    // each returns true.
                    default:
                        return true;
                }
        }
    }
}
