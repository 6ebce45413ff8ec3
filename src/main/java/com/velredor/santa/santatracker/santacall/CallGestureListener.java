/*
 * Gesture callbacks shared by two kinds of target, chosen by type. For type 0, the call waiting
 * screen, a single tap shows a hint and a double tap closes the screen. For type 1, a
 * TouchImageView, taps, long presses and flings are passed to the view. A type 1 fling cancels any
 * fling still running and posts a new one on the view's animation loop. Other type values fall
 * back to the defaults of SimpleOnGestureListener, except that onDoubleTap then returns true.
 */
package com.velredor.santa.santatracker.santacall;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import com.google.android.material.snackbar.Snackbar;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.utils.TouchImageView;

import gestures.Fling;
import gestures.ImageState;
import holders.ValueHolder;

public final class CallGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int type;

    public CallGestureListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        int i = this.type;
        // Type 1 reports the double tap as unhandled here; the event stream is forwarded in
        // onDoubleTapEvent instead.
        if (i != 0) {
            if (i != 1) {
                motionEvent.getX();
                motionEvent.getY();
                return true;
            }
            return false;
        }
        ((CallMediatorActivity) this.target).finish();
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                return super.onDoubleTapEvent(motionEvent);
            }
            // Forwarded only when the view has a listener; without one the event counts as
            // unhandled.
            GestureDetector.OnDoubleTapListener onDoubleTapListener = ((TouchImageView) this.target).doubleTapListener;
            if (onDoubleTapListener != null) {
                return onDoubleTapListener.onDoubleTapEvent(motionEvent);
            }
            return false;
        }
        return super.onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
            }
            TouchImageView touchImageView = (TouchImageView) this.target;
            Fling fling = touchImageView.fling;
            // A running fling is stopped first: the view's state goes back to NONE and its
            // OverScroller is forced to finish, so two flings never scroll the image at once.
            if (fling != null) {
                if (((ValueHolder) fling.scroller) != null) {
                    TouchImageView.setState((TouchImageView) fling.view, ImageState.NONE);
                    ((OverScroller) ((ValueHolder) fling.scroller).value).forceFinished(true);
                }
            }
            // The new Fling is stored on the view before it is posted, so the next fling can find
            // and cancel it. Velocities are truncated toward zero, so 1234.9 becomes 1234.
            touchImageView.postOnAnimation(touchImageView.fling = new Fling(touchImageView, (int) velocityX, (int) velocityY));
            return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int i = this.type;
        // Only type 1 acts on a long press, by firing the view's long-click handling. The other
        // types keep the default behaviour.
        if (i != 0) {
            if (i != 1) {
                super.onLongPress(motionEvent);
            } else {
                ((TouchImageView) this.target).performLongClick();
            }
        } else {
            super.onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                return super.onSingleTapConfirmed(motionEvent);
            }
            TouchImageView touchImageView = (TouchImageView) this.target;
            GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
            // The view's own double tap listener takes priority. Without one, a confirmed single
            // tap becomes a normal click on the view.
            if (onDoubleTapListener != null) {
                return onDoubleTapListener.onSingleTapConfirmed(motionEvent);
            }
            return touchImageView.performClick();
        }
        CallMediatorActivity mediatorActivity = (CallMediatorActivity) this.target;
        // -1 is Snackbar.LENGTH_SHORT. The hint is shown on a single tap because only a double tap
        // leaves this screen.
        Snackbar.make(mediatorActivity, mediatorActivity.mainLayout, mediatorActivity.getString(R.string.double_tap_to_go_home), -1).show();
        return super.onSingleTapConfirmed(motionEvent);
    }
}
