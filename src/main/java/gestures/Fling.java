/*
 * Moves the image of a TouchImageView after a fling, one frame at a time, by the distance the
 * OverScroller advanced since the frame before. The constructor sets the FLING state and starts
 * the scroller but does not post itself. Each run reposts itself until the fling ends.
 */
package gestures;

import android.graphics.Matrix;
import android.widget.OverScroller;

import com.velredor.santa.santatracker.drwaing.utils.TouchImageView;

import holders.ValueHolder;

/**
 * Keeps a zoomed image moving after a fling, one animation frame at a time.
 */
public final class Fling implements Runnable {
    public final TouchImageView view;
    // The OverScroller, held so a new fling can stop this one.
    public ValueHolder scroller;
    public int currX;
    public int currY;

    public Fling(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        TouchImageView.setState(view, ImageState.FLING);
        OverScroller overScroller = new OverScroller(view.getContext());
        this.scroller = new ValueHolder(overScroller);
        // Starting at 0,0 with unbounded limits makes getCurrX/getCurrY an offset from where the
        // fling began; the image's edges are not checked here.
        overScroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public void run() {
        OverScroller overScroller = (OverScroller) scroller.value;
        // Any gesture that moves view.state off FLING stops this fling at its next frame.
        if (overScroller.isFinished() || view.state != ImageState.FLING) {
            scroller = null;
            return;
        }
        if (overScroller.computeScrollOffset()) {
            int x = overScroller.getCurrX();
            int y = overScroller.getCurrY();
            Matrix matrix = new Matrix(view.getImageMatrix());
            // Only the change since the last frame is applied, e.g. currX 10 and getCurrX 25 shift
            // the image by 15.
            matrix.postTranslate(x - currX, y - currY);
            currX = x;
            currY = y;
            view.setImageMatrix(matrix);
            view.invalidate();
            view.postOnAnimation(this);
        }
    }
}
