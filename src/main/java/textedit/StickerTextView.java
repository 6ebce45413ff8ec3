/*
 * Draws a text sticker and handles its touches in one view. Setters change paints or lines and
 * then invalidate, and each draw or touch-down first rebuilds textBounds and borderRect from
 * textPosition plus the drag offset. Scale and rotation never enter those rects: transform()
 * applies them around the border's centre when drawing, and its inverse maps touches back in
 * isInText. Icon rects are moved only in onDraw, so icon hit tests on touch-down use where the
 * last draw put them. Selection is shared through ColorActivity's static currentTextSticker, which
 * a touch-down points at the sticker it selects.
 */
package textedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;

import java.util.ArrayList;

/**
 * A text sticker on the drawing: lines of text on an optional fill, with a border and three
 * icons while selected. Drag moves it, the rotate icon (bottom-right) turns and scales it, the
 * delete icon (top-left) removes it and the edit icon (top-right) reopens the text editor.
 */
public class StickerTextView extends View implements View.OnTouchListener {
    /**
     * Static, so every constructor overwrites it and all stickers share the last value read; it
     * pads the text block on each side to make borderRect.
     */
    public static int padding;
    /**
     * Gesture state kept in touchMode: MODE_MOVE drags through offsetX/offsetY, MODE_ROTATE scales
     * and turns around the border centre, and MODE_IDLE means no gesture owns the touch stream.
     */
    public static final int MODE_MOVE = 0;
    public static final int MODE_ROTATE = 1;
    public static final int MODE_IDLE = 2;

    public TextPaint textPaint;
    public Paint borderPaint;
    public Paint fillPaint;
    /**
     * Unscaled, unrotated box of the text lines in view coordinates; measureText rebuilds it and
     * borderRect on every draw and touch-down.
     */
    public Rect textBounds;
    public RectF borderRect;
    public Rect deleteSrcRect;
    public Rect rotateSrcRect;
    public Rect editSrcRect;
    /**
     * The icon rects keep their 60x60 size; placeIcon re-centres them each draw on a transformed
     * border corner, and hit tests compare raw touch points with them.
     */
    public RectF deleteDstRect;
    public RectF rotateDstRect;
    public RectF editDstRect;
    public int touchMode;
    /**
     * Drag offset added in screen pixels; measureText adds it to textPosition, so the pivot moves
     * with the box.
     */
    public int offsetX;
    public int offsetY;
    public float rotateAngle;
    public float lastTouchX;
    public float lastTouchY;
    public float scale;
    public boolean drawBorder;
    public boolean drawControls;
    /**
     * Empty means nothing is drawn and touch-down is ignored.
     */
    public ArrayList<String> textLines;
    /**
     * (0,0) counts as not yet placed; onSizeChanged then moves it to the view centre.
     */
    public Point textPosition;
    public Context context;
    public Bitmap deleteBitmap;
    public Bitmap rotateBitmap;
    public Bitmap editBitmap;

    public StickerTextView(Context context) {
        super(context);
        this.context = context;
        textPaint = new TextPaint();
        borderPaint = new Paint();
        fillPaint = new Paint();
        textBounds = new Rect();
        borderRect = new RectF();
        deleteSrcRect = new Rect();
        rotateSrcRect = new Rect();
        editSrcRect = new Rect();
        deleteDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
        rotateDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
        editDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
        touchMode = MODE_IDLE;
        scale = 1.0F;
        drawBorder = true;
        drawControls = true;
        textLines = new ArrayList<>(2);
        textPosition = new Point(0, 0);
        padding = (int) context.getResources().getDimension(R.dimen._10sdp);
        deleteBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.text_sticker_delete);
        rotateBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.text_sticker_rotate);
        editBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.text_sticker_edit);
        // A bitmap that fails to decode is not drawn, but its destination rect is still placed and
        // can still be hit.
        if (deleteBitmap != null) deleteSrcRect.set(0, 0, deleteBitmap.getWidth(), deleteBitmap.getHeight());
        if (rotateBitmap != null) rotateSrcRect.set(0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight());
        if (editBitmap != null) editSrcRect.set(0, 0, editBitmap.getWidth(), editBitmap.getHeight());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(72.0F);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        borderPaint.setColor(context.getResources().getColor(R.color.color_FF4D23));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2.0F);
        fillPaint.setStyle(Paint.Style.FILL);
        // Transparent by default, so only the text shows until setBackTextColor is called.
        fillPaint.setColor(Color.TRANSPARENT);
    }

    public void setText(String text) {
        textLines.clear();
        if (text != null) {
            // split drops trailing empty strings, so "a\n\n" becomes one line "a" and getText
            // cannot give the blank lines back; "" becomes one empty line, which still counts as
            // text to draw and touch.
            for (String line : text.split("\n")) {
                textLines.add(line);
            }
        }
        invalidate();
    }

    /** The text as typed, lines joined again. */
    public String getText() {
        return String.join("\n", textLines);
    }

    public void setTypefaceN(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setBackTextColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Shows or hides the border and icons. */
    public void setInEdit(boolean inEdit) {
        drawControls = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only an unplaced sticker is centred, so later size changes leave a placed one where it
        // is.
        if (textPosition.x == 0 && textPosition.y == 0) {
            textPosition.set(w / 2, h / 2);
        }
    }

    /** Lays the text block out centred on textPosition (unscaled, unrotated). */
    private void measureText() {
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Ascent is negative, so with ascent -67 and descent 18 a line is 85 pixels tall.
        int lineHeight = metrics.descent - metrics.ascent;
        int width = 0;
        for (String line : textLines) {
            width = Math.max(width, (int) Math.ceil(textPaint.measureText(line)));
        }
        int height = lineHeight * Math.max(1, textLines.size());
        // Example: textPosition (540, 960), offset (20, 0), width 300 and height 170 give left 410
        // and top 875, so the box is (410, 875) to (710, 1045) before padding.
        int left = textPosition.x + offsetX - width / 2;
        int top = textPosition.y + offsetY - height / 2;
        textBounds.set(left, top, left + width, top + height);
        borderRect.set(textBounds.left - padding, textBounds.top - padding, textBounds.right + padding, textBounds.bottom + padding);
    }

    /**
     * A new matrix built from the current fields, so measureText must run first for the pivot to
     * be current; uniform scale and rotation about one pivot give the same matrix in either order.
     */
    private Matrix transform() {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, borderRect.centerX(), borderRect.centerY());
        matrix.postRotate(rotateAngle, borderRect.centerX(), borderRect.centerY());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textLines.isEmpty()) {
            return;
        }
        measureText();
        canvas.save();
        // Fill, text and border are transformed together; the restore before the icons keeps them
        // unrotated and 60 pixels wide at any scale.
        canvas.concat(transform());
        canvas.drawRect(borderRect, fillPaint);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int lineHeight = metrics.descent - metrics.ascent;
        // The first baseline sits one ascent below textBounds.top, and each later one is a
        // lineHeight lower.
        int y = textBounds.top - metrics.ascent;
        for (String line : textLines) {
            // Each line is centred on its own, even though the paint's alignment is LEFT, because
            // x is computed from that line's width.
            float x = borderRect.centerX() - textPaint.measureText(line) / 2;
            canvas.drawText(line, x, y, textPaint);
            y += lineHeight;
        }
        if (drawBorder && drawControls) {
            canvas.drawRect(borderRect, borderPaint);
        }
        canvas.restore();
        if (drawControls) {
            // Top-left, top-right and bottom-right corners, mapped through the same matrix, so
            // each icon follows its corner of the turned and scaled box.
            float[] corners = {borderRect.left, borderRect.top, borderRect.right, borderRect.top, borderRect.right, borderRect.bottom};
            transform().mapPoints(corners);
            placeIcon(deleteDstRect, corners[0], corners[1]);
            placeIcon(editDstRect, corners[2], corners[3]);
            placeIcon(rotateDstRect, corners[4], corners[5]);
            if (deleteBitmap != null) canvas.drawBitmap(deleteBitmap, deleteSrcRect, deleteDstRect, null);
            if (editBitmap != null) canvas.drawBitmap(editBitmap, editSrcRect, editDstRect, null);
            if (rotateBitmap != null) canvas.drawBitmap(rotateBitmap, rotateSrcRect, rotateDstRect, null);
        }
    }

    private static void placeIcon(RectF rect, float x, float y) {
        // Keeps the rect's width and centres it on the point: a 60-pixel rect spans 30 pixels each
        // way.
        float half = rect.width() / 2;
        rect.set(x - half, y - half, x + half, y + half);
    }

    /** True when the point, taken back through the rotation and scale, lies in the text block. */
    private boolean isInText(float x, float y) {
        // Mapping the touch back through the inverse matrix reduces the test to an axis-aligned
        // contains on borderRect, so a turned sticker is hit only inside its turned outline.
        Matrix inverse = new Matrix();
        transform().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return borderRect.contains(point[0], point[1]);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (textLines.isEmpty()) {
                    return false;
                }
                // Refreshes borderRect for isInText and for the rotate pivot; the icon rects still
                // come from the last onDraw.
                measureText();
                // Checked in order delete, edit, rotate, body; icons react only while the sticker
                // is selected. Delete takes the view off its parent and drops the shared selection
                // if it was this sticker.
                if (drawControls && deleteDstRect.contains(x, y)) {
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        parent.removeView(this);
                    }
                    if (ColorActivity.currentTextSticker == this) {
                        ColorActivity.currentTextSticker = null;
                    }
                    return true;
                }
                if (drawControls && editDstRect.contains(x, y)) {
                    // The editor opens only when the view was built with a ColorActivity; a touch
                    // on the icon is consumed either way.
                    if (context instanceof ColorActivity) {
                        ((ColorActivity) context).editTextSticker(this);
                    }
                    return true;
                }
                if (drawControls && rotateDstRect.contains(x, y)) {
                    touchMode = MODE_ROTATE;
                } else if (isInText(x, y)) {
                    touchMode = MODE_MOVE;
                } else {
                    // A touch outside the box deselects this sticker and returns false, leaving
                    // the event to other handlers.
                    if (drawControls) {
                        setInEdit(false);
                    }
                    return false;
                }
                // Clears ColorActivity's other selection and deselects the previous text sticker,
                // so at most one text sticker stays in edit mode through this path.
                ColorActivity.clearStickerSelection();
                if (ColorActivity.currentTextSticker != null && ColorActivity.currentTextSticker != this) {
                    ColorActivity.currentTextSticker.setInEdit(false);
                }
                ColorActivity.currentTextSticker = this;
                setInEdit(true);
                lastTouchX = x;
                lastTouchY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_MOVE) {
                    offsetX += (int) (x - lastTouchX);
                    offsetY += (int) (y - lastTouchY);
                } else if (touchMode == MODE_ROTATE) {
                    // Scale follows the ratio of finger distances from the centre: at scale 1,
                    // moving from 100 to 150 pixels away gives 1.5, clamped to 0.2..6; a zero last
                    // distance is skipped to avoid dividing by zero.
                    float cx = borderRect.centerX();
                    float cy = borderRect.centerY();
                    double lastDistance = Math.hypot(lastTouchX - cx, lastTouchY - cy);
                    double distance = Math.hypot(x - cx, y - cy);
                    if (lastDistance > 0) {
                        scale = Math.max(0.2F, Math.min(6.0F, scale * (float) (distance / lastDistance)));
                    }
                    // Adds the change in the finger's angle around the centre: 0 to 90 degrees
                    // adds 90; crossing the ±180 line, as 170 to -170, adds -340, the same turn as
                    // +20.
                    double lastAngle = Math.toDegrees(Math.atan2(lastTouchY - cy, lastTouchX - cx));
                    double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
                    rotateAngle += (float) (angle - lastAngle);
                } else {
                    // No gesture started here, so the move is left unconsumed.
                    return false;
                }
                lastTouchX = x;
                lastTouchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture and reports the event consumed only if this view owned it.
                boolean active = touchMode != MODE_IDLE;
                touchMode = MODE_IDLE;
                return active;
            default:
                // Other actions, such as extra pointers, are consumed only while a gesture is
                // active.
                return touchMode != MODE_IDLE;
        }
    }
}
