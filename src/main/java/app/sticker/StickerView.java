/*
 * Draws one movable sticker bitmap through a transform matrix and turns touches on it into
 * dragging, two-finger zoom and rotate, corner-handle rotate and scale, mirroring and deletion.
 * setBitmap pads the image, sets the scale limits and places it. onDraw then maps the four bitmap
 * corners through imageMatrix, draws the outline and three handles while in edit mode, and
 * refreshes the hit rectangles that onTouchEvent tests on the next ACTION_DOWN. The gesture flags
 * pinching, resizing and translating are set by down events, consumed by ACTION_MOVE and cleared
 * on up or cancel. When a listener is set, a handled touch makes this view the current sticker of
 * the ColorActivity reached through it, taking the previous sticker out of edit mode.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;

import app.drawing.TaggedHolder;

public final class StickerView extends AppCompatImageView {
    /**
     * Hit-rectangle sizes, set by setBitmap to 70% of the matching icon bitmaps: top-right for
     * delete, bottom-right for rotate, top-left for the corner icon and bottom-left for flip.
     * Until setBitmap runs they are 0, so the rectangles shrink to points at the corners.
     */
    public int topRightIconWidth;
    public int topRightIconHeight;
    public int bottomRightIconWidth;
    public int bottomRightIconHeight;
    public int topLeftIconWidth;
    public int topLeftIconHeight;
    public int bottomLeftIconWidth;
    public int bottomLeftIconHeight;
    /**
     * Distance from touchPoint to the finger at the last accepted scale step of a rotate-handle
     * drag; the next step's ratio is measured against it.
     */
    public float lastDistance;
    /**
     * Gesture modes, checked on ACTION_MOVE in this order: pinching first, then resizing, then
     * translating. ACTION_UP and ACTION_CANCEL clear all three.
     */
    public boolean pinching = false;
    public boolean resizing = false;
    /**
     * Maps bitmap pixels to view coordinates; every corner, hit rectangle and handle position is
     * derived from it. setmatrix replaces this instance rather than copying into it.
     */
    public Matrix imageMatrix = new Matrix();
    /**
     * When false, onDraw skips the outline and handles, and ACTION_DOWN ignores the delete, rotate
     * and flip rectangles.
     */
    public boolean inEdit = true;
    public Bitmap bitmap;
    public Bitmap deleteIcon;
    public Bitmap flipIcon;
    public Bitmap cornerIcon;
    public Bitmap rotateIcon;
    public final HandleSprite flipHandle;
    public final HandleSprite rotateHandle;
    /**
     * Bounds on the finger's distance to touchPoint divided by diagonal during a rotate-handle
     * drag; setBitmap recomputes both from the screen width.
     */
    public float minScale = 0.3f;
    public float maxScale = 1.2f;
    public final Paint outlinePaint;
    public final Paint bitmapPaint;
    public final Paint textPaint;
    public int progress = 1;
    public final Paint borderPaint;
    /**
     * Finger spacing at ACTION_POINTER_DOWN; the pinch scale is the current spacing divided by
     * this.
     */
    public float startDistance;
    /**
     * Copy of imageMatrix taken when a pinch starts; each pinch move restarts from it, so scale
     * and rotation are absolute for the gesture and do not accumulate.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * Pivot for scaling. During a pinch it is the midpoint of the two fingers; during a
     * rotate-handle drag it is the midpoint between the down touch and the sticker's top-left
     * corner.
     */
    public final PointF touchPoint = new PointF();
    /**
     * Stored only through setbt; the delete handle recycles it together with the sticker bitmap.
     */
    public Bitmap savedBitmap;
    public OperationListener operationListener;
    public boolean translating;
    /**
     * Angle in degrees of the line from the second finger to the first at pinch start.
     */
    public float initialAngle = 0.0F;
    public float lastX;
    public float lastY;
    /**
     * Non-null from ACTION_POINTER_DOWN until a pointer goes up or the gesture ends; only its
     * non-null state is read, and it enables pinch rotation.
     */
    public float[] pointerCoords = null;
    /**
     * Display width in pixels, read once; drives the scale limits and the initial placement.
     */
    public final int screenWidth;
    /**
     * The hit rectangles are recomputed by each onDraw around the mapped corners, so touches are
     * tested against the last drawn position; frameRect sits on the top-left corner.
     */
    public final Rect deleteButtonRect = new Rect();
    public float lastAngle;
    public final Rect rotateButtonRect = new Rect();
    public final Rect flipButtonRect = new Rect();
    public final Rect frameRect = new Rect();
    /**
     * A third of the padded bitmap's diagonal, used as the reference length for the scale limits.
     */
    public double diagonal;
    public final Paint circlePaint;
    public final HandleSprite deleteHandle;

    /**
     * Builds the paints and the three handle sprites; the sticker has no bitmap until setBitmap is
     * called, and onDraw draws nothing before then.
     */
    public StickerView(Context context) {
        super(context);
        this.outlinePaint = new Paint();
        this.outlinePaint.setColor(Color.parseColor("#3498DB"));
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setDither(true);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(2.0F);
        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        this.textPaint = new Paint();
        this.textPaint.setTextSize(100.0F);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.RED);
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setFilterBitmap(true);
        this.circlePaint.setDither(true);
        this.circlePaint.setStrokeWidth(2.0F);
        this.circlePaint.setColor(getResources().getColor(R.color.white));
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(2.0F);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(getResources().getColor(R.color.color_FF4D23));
        // The handle sprites use the same drawable resource ids that setBitmap decodes as
        // deleteIcon, flipIcon and rotateIcon, so the drawn handles and the hit rectangles come
        // from the same resources.
        this.deleteHandle = new HandleSprite(this.getContext().getDrawable(2131231085));
        this.flipHandle = new HandleSprite(this.getContext().getDrawable(2131231087));
        this.rotateHandle = new HandleSprite(this.getContext().getDrawable(2131231090));
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rotates the handle's drawable about its own intrinsic center, then translates it so that
     * center lands on (x, y). For a 40x40 drawable placed at (100, 200) the translation is (80,
     * 180). Intrinsic sizes are halved with integer division, so an odd width of 41 is offset by
     * 20.
     */
    public static void positionHandle(HandleSprite handle, float x, float y, float rotation) {
        handle.centerX = x;
        handle.centerY = y;
        handle.matrix.reset();
        Matrix handleMatrix = handle.matrix;
        Drawable drawable = handle.drawable;
        handleMatrix.postRotate(rotation, (float) (drawable.getIntrinsicWidth() / 2), (float) (drawable.getIntrinsicHeight() / 2));
        handle.matrix.postTranslate(x - (float) (drawable.getIntrinsicWidth() / 2), y - (float) (drawable.getIntrinsicHeight() / 2));
    }

    /**
     * Tests only the first pointer, with all four edges inclusive; a touch exactly on rect.right
     * or rect.bottom counts as inside.
     */
    public static boolean isInside(MotionEvent event, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        if (event.getX(0) >= (float) left && event.getX(0) <= (float) right) {
            if (event.getY(0) >= (float) top) {
                return event.getY(0) <= (float) bottom;
            }
        }

        return false;
    }

    /**
     * Returns 0 unless exactly two pointers are down, which keeps callers below their 10-pixel
     * threshold for any other pointer count.
     */
    public static float pointerDistance(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt((double) (x * x + y * y));
        } else {
            return 0.0F;
        }
    }

    /**
     * Uses the first pointer only and measures from touchPoint, so its meaning depends on which
     * gesture last set touchPoint.
     */
    public final float distanceFromTouchPoint(MotionEvent event) {
        float x = event.getX(0);
        PointF point = this.touchPoint;
        return (float) Math.hypot((double) (x - point.x), (double) (event.getY(0) - point.y));
    }

    /**
     * Same inclusive test as isInside, but the rotate rectangle is enlarged by 20 pixels on each
     * side, which makes the handle easier to hit and to stay on while dragging.
     */
    public final boolean isInRotateArea(MotionEvent event) {
        int left = this.rotateButtonRect.left - 20;
        int top = this.rotateButtonRect.top - 20;
        int right = this.rotateButtonRect.right + 20;
        int bottom = this.rotateButtonRect.bottom + 20;
        if (event.getX(0) >= (float) left && event.getX(0) <= (float) right) {
            if (event.getY(0) >= (float) top) {
                return event.getY(0) <= (float) bottom;
            }
        }

        return false;
    }

    /**
     * Returns the angle in degrees, between -180 and 180, of the first pointer as seen from the
     * sticker's current top-left corner. That corner is the matrix translation, that is, bitmap
     * point (0, 0) mapped through imageMatrix.
     */
    public final float angleFromTouchPoint(MotionEvent event) {
        float[] values = new float[9];
        this.imageMatrix.getValues(values);
        float x = values[0] * 0.0F + values[1] * 0.0F + values[2];
        float y = values[3] * 0.0F + values[4] * 0.0F + values[5];
        float relativeX = event.getX(0) - x;
        float relativeY = event.getY(0) - y;
        return (float) Math.toDegrees(Math.atan2(relativeY, relativeX));
    }

    /**
     * Sticker opacity from 0 to 255, read from bitmapPaint; the outline and handles use other
     * paints and are not faded.
     */
    public int getalpha() {
        return this.bitmapPaint.getAlpha();
    }

    public Bitmap getbt() {
        return this.savedBitmap;
    }

    /**
     * Returns the live matrix, so changes made by the caller move the sticker at the next draw.
     */
    public Matrix getmatrix() {
        return this.imageMatrix;
    }

    public int getprogress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap != null) {
            float[] values = new float[9];
            this.imageMatrix.getValues(values);
            // Maps the bitmap corners (0,0), (w,0), (0,h) and (w,h) with the affine entries of the
            // matrix. The perspective entries 6 to 8 are not read, which matches the matrices
            // built by this class's post calls. Example: a 0.5 scale with translation (100, 50)
            // and a 200-wide bitmap puts x1 at 200.
            float x0 = values[0] * 0.0F + values[1] * 0.0F + values[2];
            float y0 = values[3] * 0.0F + values[4] * 0.0F + values[5];
            float x1 = values[0] * (float) this.bitmap.getWidth() + values[1] * 0.0F + values[2];
            float y1 = values[3] * (float) this.bitmap.getWidth() + values[4] * 0.0F + values[5];
            float x2 = values[0] * 0.0F + values[1] * (float) this.bitmap.getHeight() + values[2];
            float y2 = values[3] * 0.0F + values[4] * (float) this.bitmap.getHeight() + values[5];
            float x3 = values[0] * (float) this.bitmap.getWidth() + values[1] * (float) this.bitmap.getHeight() + values[2];
            float y3 = values[3] * (float) this.bitmap.getWidth() + values[4] * (float) this.bitmap.getHeight() + values[5];
            canvas.save();
            canvas.drawBitmap(this.bitmap, this.imageMatrix, this.bitmapPaint);
            canvas.restore();

            // Hit rectangles are refreshed even outside edit mode, each centered on its corner and
            // sized by the icon dimensions from setBitmap; a 42-pixel width spans from the corner
            // minus 21 to the corner plus 21.
            this.deleteButtonRect.left = (int) (x1 - (float) (this.topRightIconWidth / 2));
            this.deleteButtonRect.right = (int) (x1 + (float) (this.topRightIconWidth / 2));
            this.deleteButtonRect.top = (int) (y1 - (float) (this.topRightIconHeight / 2));
            this.deleteButtonRect.bottom = (int) (y1 + (float) (this.topRightIconHeight / 2));

            this.rotateButtonRect.left = (int) (x3 - (float) (this.bottomRightIconWidth / 2));
            this.rotateButtonRect.right = (int) (x3 + (float) (this.bottomRightIconWidth / 2));
            this.rotateButtonRect.top = (int) (y3 - (float) (this.bottomRightIconHeight / 2));
            this.rotateButtonRect.bottom = (int) (y3 + (float) (this.bottomRightIconHeight / 2));

            this.frameRect.left = (int) (x0 - (float) (this.topLeftIconWidth / 2));
            this.frameRect.right = (int) (x0 + (float) (this.topLeftIconWidth / 2));
            this.frameRect.top = (int) (y0 - (float) (this.topLeftIconHeight / 2));
            this.frameRect.bottom = (int) (y0 + (float) (this.topLeftIconHeight / 2));

            this.flipButtonRect.left = (int) (x2 - (float) (this.bottomLeftIconWidth / 2));
            this.flipButtonRect.right = (int) (x2 + (float) (this.bottomLeftIconWidth / 2));
            this.flipButtonRect.top = (int) (y2 - (float) (this.bottomLeftIconHeight / 2));
            this.flipButtonRect.bottom = (int) (y2 + (float) (this.bottomLeftIconHeight / 2));
            if (this.inEdit) {
                canvas.drawLine(x0, y0, x1, y1, this.borderPaint);
                canvas.drawLine(x1, y1, x3, y3, this.borderPaint);
                canvas.drawLine(x2, y2, x3, y3, this.borderPaint);
                canvas.drawLine(x2, y2, x0, y0, this.borderPaint);
                // Handles are turned by the angle of the bottom edge, from the bottom-left to the
                // bottom-right corner, so they follow the sticker's rotation; an unrotated sticker
                // gives 0.
                float rotation = (float) Math.toDegrees(Math.atan2(y3 - y2, x3 - x2));
                positionHandle(this.deleteHandle, x1, y1, rotation);
                // A circle in circlePaint is drawn at each handle's center before its drawable is
                // drawn through the handle's matrix; save and restore keep that matrix from
                // carrying over to the next handle.
                canvas.drawCircle(this.deleteHandle.centerX, this.deleteHandle.centerY, this.deleteHandle.radius, this.circlePaint);
                canvas.save();
                canvas.concat(this.deleteHandle.matrix);
                this.deleteHandle.drawable.setBounds(this.deleteHandle.bounds);
                this.deleteHandle.drawable.draw(canvas);
                canvas.restore();
                positionHandle(this.flipHandle, x2, y2, rotation);
                canvas.drawCircle(this.flipHandle.centerX, this.flipHandle.centerY, this.flipHandle.radius, this.circlePaint);
                canvas.save();
                canvas.concat(this.flipHandle.matrix);
                this.flipHandle.drawable.setBounds(this.flipHandle.bounds);
                this.flipHandle.drawable.draw(canvas);
                canvas.restore();
                positionHandle(this.rotateHandle, x3, y3, rotation);
                canvas.drawCircle(this.rotateHandle.centerX, this.rotateHandle.centerY, this.rotateHandle.radius, this.circlePaint);
                canvas.save();
                canvas.concat(this.rotateHandle.matrix);
                this.rotateHandle.drawable.setBounds(this.rotateHandle.bounds);
                this.rotateHandle.drawable.draw(canvas);
                canvas.restore();
            }

        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent runs first, but its result is ignored; the return value comes only
        // from the logic below.
        super.onTouchEvent(event);

        int action = event.getActionMasked();
        float scale = 1.0F;
        boolean handled;
        // The labeled blocks decide the result: breaking out of accepted yields true, and breaking
        // out of decided with handled set to false yields false. Every action other than
        // ACTION_DOWN ends as true. ACTION_DOWN returns false only when there is no bitmap, or the
        // touch misses the sticker body, the top-left rectangle and the edit-mode handles; the
        // view then gets no further events of that gesture.
        decided:
        {
            accepted:
            {
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            if (this.pinching) {
                                float distance = pointerDistance(event);
                                // Restarting from savedMatrix makes scale and rotation absolute.
                                // With startDistance 200 and a current spacing of 300, the sticker
                                // is scaled by 1.5 about the pinch midpoint, however many move
                                // events came before.
                                this.imageMatrix.set(this.savedMatrix);

                                if (distance > 10.0F) {
                                    float pinchScale = distance / this.startDistance;
                                    this.imageMatrix.postScale(pinchScale, pinchScale, this.touchPoint.x, this.touchPoint.y);
                                }

                                // Rotation is the change in the finger line's angle since the
                                // pinch started, applied about the view's center rather than the
                                // sticker's.
                                if (this.pointerCoords != null) {
                                    double dx = event.getX(0) - event.getX(1);
                                    float rotation = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), dx)) - this.initialAngle;
                                    int width = this.getMeasuredWidth();
                                    int height = this.getMeasuredHeight();
                                    this.imageMatrix.postRotate(rotation, (float) (width / 2), (float) (height / 2));
                                }
                                break accepted;
                            }

                            if (this.resizing) {
                                // The rotation step is twice the angular change of the finger as
                                // seen from the sticker's top-left corner, pivoting on touchPoint.
                                float angle = this.angleFromTouchPoint(event);
                                float val = (angle - this.lastAngle) * 2.0F;

                                this.imageMatrix.postRotate(val, this.touchPoint.x, this.touchPoint.y);
                                // lastAngle is read again after the rotation because rotating
                                // about touchPoint moves the corner the angle is measured from.
                                this.lastAngle = this.angleFromTouchPoint(event);
                                // ratio compares the finger's current distance from touchPoint
                                // with the last accepted distance; above 1 grows the sticker and
                                // below 1 shrinks it.
                                float ratio = this.distanceFromTouchPoint(event) / this.lastDistance;

                                // Past a scale limit the drag no longer scales; leaving the rotate handle ends it
                                if ((this.distanceFromTouchPoint(event) / this.diagonal <= this.minScale && ratio < 1.0f)
                                        || (this.distanceFromTouchPoint(event) / this.diagonal >= this.maxScale && ratio > 1.0f)) {
                                    if (!this.isInRotateArea(event)) {
                                        resizing = false;
                                    }
                                } else {
                                    // Within the limits the step is accepted: lastDistance
                                    // advances and ratio becomes the scale. Example: a padded
                                    // 300x400 bitmap gives a diagonal of 500/3, about 166.7, so
                                    // with minScale 0.3 shrinking stops once the finger is within
                                    // 50 pixels of touchPoint.
                                    lastDistance = this.distanceFromTouchPoint(event);
                                    scale = ratio;
                                }
                                // When the step is blocked, scale is still 1.0 and this postScale
                                // changes nothing; lastDistance also stays put, so the ratio keeps
                                // measuring from the limit.
                                imageMatrix.postScale(scale, scale, touchPoint.x, touchPoint.y);
                                break accepted;
                            }

                            // Moves by the first pointer's change since the previous event; lastX
                            // and lastY start at the ACTION_DOWN position.
                            if (this.translating) {
                                float x = event.getX(0);
                                float y = event.getY(0);
                                this.imageMatrix.postTranslate(x - this.lastX, y - this.lastY);
                                this.lastX = x;
                                this.lastY = y;
                                this.invalidate();
                            }
                            // A move with no mode set still counts as handled.
                            break accepted;
                        }

                        // The action here is not down, up or move. Cancel skips to the shared
                        // reset below, pointer down and pointer up are handled next, and any other
                        // action is accepted without change.
                        if (action != MotionEvent.ACTION_CANCEL) {
                            if (action != MotionEvent.ACTION_POINTER_DOWN) {
                                if (action != MotionEvent.ACTION_POINTER_UP) {
                                    break accepted;
                                }

                                // Lifting any finger ends the pinch; the remaining finger does not
                                // resume dragging, because translating was cleared when the pinch
                                // began.
                                this.pinching = false;
                                this.pointerCoords = null;
                                break accepted;
                            }

                            // The 10-pixel threshold avoids dividing by a near-zero startDistance
                            // in later moves; fingers closer than that leave pinching off.
                            this.startDistance = pointerDistance(event);
                            if (this.startDistance > 10.0F) {
                                this.savedMatrix.set(this.imageMatrix);
                                float centerX = (event.getX(0) + event.getX(1)) / 2.0F;
                                float centerY = (event.getY(0) + event.getY(1)) / 2.0F;
                                this.touchPoint.set(centerX, centerY);
                                this.pinching = true;
                            } else {
                                this.pinching = false;
                            }

                            this.pointerCoords = new float[4];
                            this.pointerCoords[0] = event.getX(0);
                            this.pointerCoords[1] = event.getX(1);
                            this.pointerCoords[2] = event.getY(0);
                            this.pointerCoords[3] = event.getY(1);
                            double dx = event.getX(0) - event.getX(1);
                            // This is atan2 of (y0 - y1, x0 - x1): fingers at (0, 0) and (100,
                            // 100) give -135 degrees.
                            this.initialAngle = (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), dx));
                            // A second finger stops any one-finger drag or rotate-handle drag.
                            this.translating = false;
                            this.resizing = false;
                            break accepted;
                        }

                        this.invalidate();
                    }

                    // Up and cancel both end here. All modes and the pinch state are cleared, so
                    // the next gesture starts fresh.
                    this.resizing = false;
                    this.translating = false;
                    this.pinching = false;
                    this.pointerCoords = null;
                    this.invalidate();
                } else if (this.inEdit && isInside(event, this.deleteButtonRect)) {
                    // The delete handle removes the sticker through the listener: the
                    // TaggedHolder's primary is the sticker to remove, and its secondary is the
                    // ColorActivity whose container holds it. Both bitmaps are recycled and their
                    // fields nulled, so a later onDraw of that view draws nothing.
                    if (this.operationListener != null) {
                        TaggedHolder holder = (TaggedHolder) this.operationListener;
                        StickerView stickerView = (StickerView) holder.primary;

                        if (stickerView.bitmap != null) {
                            stickerView.bitmap.recycle();
                            stickerView.bitmap = null;
                        }

                        if (stickerView.savedBitmap != null) {
                            stickerView.savedBitmap.recycle();
                            stickerView.savedBitmap = null;
                        }

                        ColorActivity activity = (ColorActivity) holder.secondary;
                        activity.binding.stickerContainer.removeView(stickerView);
                    }
                } else if (this.inEdit && isInRotateArea(event)) {
                    // Rotate-handle drag: the pivot lies halfway between the touch and the
                    // sticker's top-left corner. For a touch at (300, 300) and a corner at (100,
                    // 100), touchPoint is (200, 200) and lastDistance starts at about 141.4.
                    this.resizing = true;
                    this.lastAngle = this.angleFromTouchPoint(event);
                    float[] values = new float[9];
                    this.imageMatrix.getValues(values);
                    float x0 = values[0] * 0.0F + values[1] * 0.0F + values[2];
                    float y0 = values[3] * 0.0F + values[4] * 0.0F + values[5];

                    this.touchPoint.set((event.getX(0) + x0) / (float) 2, (event.getY(0) + y0) / (float) 2);
                    this.lastDistance = this.distanceFromTouchPoint(event);
                } else if (this.inEdit && isInside(event, this.flipButtonRect)) {
                    // The midpoint of the top-left and bottom-right corners serves as the pivot.
                    // createBitmap sizes its result to the transformed bounds, so only the
                    // mirroring takes effect, and the flipped bitmap of the same size is drawn in
                    // the same place under the unchanged imageMatrix.
                    PointF center = new PointF();

                    if (this.bitmap != null) {
                        float[] values = new float[9];
                        this.imageMatrix.getValues(values);
                        float x0 = values[0] * 0.0F + values[1] * 0.0F + values[2];
                        float y0 = values[3] * 0.0F + values[4] * 0.0F + values[5];

                        this.bitmap.getWidth();
                        this.bitmap.getWidth();
                        this.bitmap.getHeight();
                        this.bitmap.getHeight();
                        float x2 = values[0] * (float) this.bitmap.getWidth() + values[1] * (float) this.bitmap.getHeight() + values[2];
                        float y2 = values[3] * (float) this.bitmap.getWidth() + values[4] * (float) this.bitmap.getHeight() + values[5];
                        center.set((x0 + x2) / (float) 2, (y0 + y2) / (float) 2);

                        Matrix flipMatrix = new Matrix();
                        flipMatrix.postScale(-1.0F, 1.0F, center.x, center.y);
                        this.bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), flipMatrix, true);
                    }
                    this.invalidate();
                } else if (!isInside(event, this.frameRect)) {
                    if (this.bitmap == null) {
                        handled = false;
                        break decided;
                    }

                    float[] values = new float[9];
                    this.imageMatrix.getValues(values);
                    float x0 = values[0] * 0.0F + values[1] * 0.0F + values[2];
                    float y0 = values[3] * 0.0F + values[4] * 0.0F + values[5];
                    float x1 = values[0] * (float) this.bitmap.getWidth() + values[1] * 0.0F + values[2];
                    float y1 = values[3] * (float) this.bitmap.getWidth() + values[4] * 0.0F + values[5];
                    float x2 = values[0] * 0.0F + values[1] * (float) this.bitmap.getHeight() + values[2];
                    float y2 = values[3] * 0.0F + values[4] * (float) this.bitmap.getHeight() + values[5];
                    float x3 = values[0] * (float) this.bitmap.getWidth() + values[1] * (float) this.bitmap.getHeight() + values[2];
                    float y3 = values[3] * (float) this.bitmap.getWidth() + values[4] * (float) this.bitmap.getHeight() + values[5];
                    // Corners are listed in order around the quadrilateral (top-left, top-right,
                    // bottom-right, bottom-left), so consecutive entries form its sides.
                    float[] cornersX = new float[]{x0, x1, x3, x2};
                    float[] cornersY = new float[]{y0, y1, y3, y2};
                    float touchX = event.getX(0);
                    float touchY = event.getY(0);
                    double sideTop = Math.hypot(cornersX[0] - cornersX[1], cornersY[0] - cornersY[1]);
                    double sideRight = Math.hypot(cornersX[1] - cornersX[2], cornersY[1] - cornersY[2]);
                    double sideBottom = Math.hypot(cornersX[3] - cornersX[2], cornersY[3] - cornersY[2]);
                    double sideLeft = Math.hypot(cornersX[0] - cornersX[3], cornersY[0] - cornersY[3]);
                    double toCorner0 = Math.hypot((double) (touchX - cornersX[0]), (double) (touchY - cornersY[0]));
                    double toCorner1 = Math.hypot((double) (touchX - cornersX[1]), (double) (touchY - cornersY[1]));
                    double toCorner2 = Math.hypot((double) (touchX - cornersX[2]), (double) (touchY - cornersY[2]));
                    double toCorner3 = Math.hypot((double) (touchX - cornersX[3]), (double) (touchY - cornersY[3]));
                    // Heron's formula gives the area of each triangle formed by the touch point
                    // and one side; ha to hd are the half-perimeters.
                    double ha = (sideTop + toCorner0 + toCorner1) / (double) 2;
                    double hb = (sideRight + toCorner1 + toCorner2) / (double) 2;
                    double hc = (sideBottom + toCorner2 + toCorner3) / (double) 2;
                    double hd = (sideLeft + toCorner3 + toCorner0) / (double) 2;
                    double Sa = Math.sqrt(ha * (ha - sideTop) * (ha - toCorner0) * (ha - toCorner1));
                    double Sb = Math.sqrt(hb * (hb - sideRight) * (hb - toCorner1) * (hb - toCorner2));
                    double Sc = Math.sqrt(hc * (hc - sideBottom) * (hc - toCorner2) * (hc - toCorner3));
                    double Sd = Math.sqrt(hd * (hd - sideLeft) * (hd - toCorner3) * (hd - toCorner0));
                    double S = Sa + Sb + Sc + Sd;
                    // sideTop times sideRight is the sticker's area on screen. Example: an
                    // unrotated 100x100 sticker touched at its center gives four triangles of 2500
                    // each, summing to 10000, while a touch outside makes the sum larger. The 0.5
                    // tolerance absorbs rounding.
                    double S_by_2 = sideTop * sideRight;
                    // The touch is inside the sticker when the four triangles it forms with the sides fill its area
                    if (!(Math.abs(S_by_2 - S) < (double) 0.5F)) {
                        handled = false;
                        break decided;
                    }
                    // A hit on the body starts a drag from this position.
                    translating = true;
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                } else {
                    this.bringToFront();
                }
            }

            handled = true;
        }

        // With a listener set, each handled event moves edit mode from the previous current
        // sticker to this one; this runs for every accepted event, including each move.
        if (handled && this.operationListener != null) {
            ColorActivity activity = (ColorActivity) ((TaggedHolder) this.operationListener).secondary;

            if (activity.currentSticker != null) {
                activity.currentSticker.setInEdit(false);
            }

            activity.currentSticker = this;
            this.setInEdit(true);
        }

        return handled;
    }

    /**
     * Must run before the sticker can be drawn or touched, because it sets the bitmap, the icon
     * sizes and the scale limits together. The padded copy becomes the sticker bitmap, and the
     * 20-pixel margin stays unpainted around the drawn source.
     */
    public void setBitmap(Bitmap source) {
        this.imageMatrix.reset();

        this.bitmap = Bitmap.createScaledBitmap(source, source.getWidth(), source.getHeight(), true);
        int width = source.getWidth();
        int height = source.getHeight();

        // Pad the sticker by 20px on every side
        Bitmap newBitmap = Bitmap.createBitmap(width + 20 * 2, height + 20 * 2, source.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(source, (float) 20, (float) 20, paint);

        this.bitmap = newBitmap;
        newBitmap.copy(Bitmap.Config.ARGB_8888, true);
        this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Example: a padded 300x400 bitmap has a 500-pixel diagonal, so diagonal is about 166.7.
        this.diagonal = Math.hypot(bitmap.getWidth(), bitmap.getHeight()) / 3;

        float val;
        float longerSide;
        // The limits depend on the longer side of the padded bitmap and on the screen width, where
        // screenWidth / 4 uses integer division. Example: on a 1080-pixel screen, a 540-pixel-wide
        // bitmap gets minScale 270/540 = 0.5 and maxScale 1080/540 = 2.0. A bitmap narrower than
        // 270 gets minScale 1.0, and one wider than 1080 gets maxScale 1.0.
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            if (bitmap.getWidth() < this.screenWidth / 4) {
                minScale = 1.0f;
            } else {
                val = 1.0f * (this.screenWidth / 4);
                longerSide = bitmap.getWidth();
                minScale = val / longerSide;
            }
            if (bitmap.getWidth() > this.screenWidth) {
                maxScale = 1.0f;
            } else {
                val = 1.0f * this.screenWidth;
                longerSide = bitmap.getWidth();
                maxScale = val / longerSide;
            }
        } else {
            if (bitmap.getHeight() < this.screenWidth / 4) {
                this.minScale = 1.0f;
            } else {
                val = 1.0f * (this.screenWidth / 4);
                longerSide = bitmap.getHeight();
                this.minScale = val / longerSide;
            }

            if (bitmap.getHeight() > this.screenWidth) {
                maxScale = 1.0f;
            } else {
                val = 1.0f * this.screenWidth;
                longerSide = bitmap.getHeight();
                maxScale = val / longerSide;
            }
        }

        this.cornerIcon = BitmapFactory.decodeResource(this.getResources(), 2131231070);
        this.deleteIcon = BitmapFactory.decodeResource(this.getResources(), 2131231085);
        this.flipIcon = BitmapFactory.decodeResource(this.getResources(), 2131231087);
        this.rotateIcon = BitmapFactory.decodeResource(this.getResources(), 2131231090);

        // Hit-rectangle sizes are 70% of the decoded icon sizes, truncated; a 60-pixel icon gives
        // 42.
        this.topRightIconWidth = (int) (0.7f * (float) this.deleteIcon.getWidth());
        this.topRightIconHeight = (int) (0.7f * (float) this.deleteIcon.getHeight());
        this.bottomRightIconWidth = (int) (0.7f * (float) this.rotateIcon.getWidth());
        this.bottomRightIconHeight = (int) (0.7f * (float) this.rotateIcon.getHeight());

        this.topLeftIconWidth = (int) (0.7f * (float) this.cornerIcon.getWidth());
        this.topLeftIconHeight = (int) (0.7f * (float) this.cornerIcon.getHeight());
        this.bottomLeftIconWidth = (int) (0.7f * (float) this.flipIcon.getWidth());
        this.bottomLeftIconHeight = (int) (0.7f * (float) this.flipIcon.getHeight());

        // Scaling by 0.5 about the bitmap center keeps that center fixed, and the translation then
        // moves it to (screenWidth / 2, screenWidth / 2). Example: a 540x540 padded bitmap on a
        // 1080-pixel screen ends with its center at (540, 540), drawn 270 pixels across.
        int halfWidth = this.bitmap.getWidth() / 2;
        int halfHeight = this.bitmap.getHeight() / 2;
        float initialScale = 0.5f;
        imageMatrix.postScale(initialScale, initialScale, halfWidth, halfHeight);
        int screen = this.screenWidth;

        this.imageMatrix.postTranslate((float) (screen / 2 - halfWidth), (float) (screen / 2 - halfHeight));
        this.invalidate();

    }

    /**
     * Redraws at once so the outline and handles appear or vanish immediately.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        this.invalidate();
    }

    /**
     * onTouchEvent casts this to TaggedHolder, with a StickerView as primary and a ColorActivity
     * as secondary, so a listener of any other type fails at the first handled touch.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Sets the alpha used for the sticker bitmap only and redraws.
     */
    public void setalphabt(int alpha) {
        bitmapPaint.setAlpha(alpha);
        invalidate();
    }

    public void setbt(Bitmap saveBitmap) {
        savedBitmap = saveBitmap;
    }

    /**
     * Keeps the given instance as imageMatrix, so the caller and this view share it; no redraw is
     * requested here.
     */
    public void setmatrix(Matrix matrix) {
        imageMatrix = matrix;
    }

    public void setprogress(int i) {
        progress = i;
    }

}
