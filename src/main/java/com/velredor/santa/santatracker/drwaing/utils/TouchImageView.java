/*
 * Lets the user pinch-zoom, drag and fling the picture by editing the view's image matrix. Each
 * touch event goes first to the scale detector, then to the gesture detector, then to a switch.
 * The switch tracks the last pointer position and the ImageState: DRAG from finger down, ZOOM
 * while scaling, and NONE on lift unless a fling is running.
 */
package com.velredor.santa.santatracker.drwaing.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.velredor.santa.santatracker.santacall.CallGestureListener;

import gestures.Fling;
import gestures.ImageState;

/**
 * An ImageView whose picture can be zoomed with two fingers and moved by dragging or flinging.
 */
public class TouchImageView extends AppCompatImageView {
    public ImageState state = ImageState.NONE;
    public Fling fling;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type the view would ignore the matrices set below.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new CallGestureListener(1, this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setState(TouchImageView.this, ImageState.ZOOM);
                Matrix matrix = new Matrix(getImageMatrix());
                // Scaling about the focus point keeps the spot between the fingers fixed; a factor
                // of 1.1 at (100, 100) enlarges around that point.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                invalidate();
                return true;
            }
        });
    }

    public static void setState(TouchImageView view, ImageState state) {
        view.state = state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (fling != null) {
                    setState(this, ImageState.NONE);
                }
                setState(this, ImageState.DRAG);
                break;
            case MotionEvent.ACTION_MOVE:
                // After a pinch the state is ZOOM, so moving fingers do not pan until the next
                // finger down sets DRAG again.
                if (state == ImageState.DRAG && event.getPointerCount() == 1) {
                    Matrix matrix = new Matrix(getImageMatrix());
                    // Moves the image by the change since the last event, so a finger going from x
                    // 50 to x 62 shifts it 12 pixels right.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                    invalidate();
                }
                // The position is updated on every move, even when not dragging, so the next drag
                // does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // A running FLING keeps its state when the finger lifts, so lifting does not stop
                // it.
                if (state != ImageState.FLING) {
                    setState(this, ImageState.NONE);
                }
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so this view keeps receiving its later events.
        return true;
    }
}
