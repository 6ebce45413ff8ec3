/*
 * Draws either a laid-out text block or a bitmap onto a canvas. The text path translates by
 * offsetX and offsetY and paints an optional background band. It then applies the effect that
 * effectMode selects, which is an outline, a drop shadow, or a light and dark shadow pair, and
 * draws the main layout on top. The effect passes reconfigure the shared textPaint and draw
 * shadowLayout, so both layouts must be built and the public fields set before draw is called.
 */
package app.coloring;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class OutlinedTextRenderer {
    public final float shadowOffset;
    public final float shadowRadius;
    public final Paint backgroundPaint;
    public int backgroundColor;

    public final Paint bitmapPaint;
    public Bitmap bitmap;
    public Rect bitmapDestRect;
    public int backgroundPadding;
    public int offsetY;
    public Layout.Alignment alignment;
    public int effectMode;
    public int maxHeight;
    public int maxWidth;
    public int gravity;
    public int lineCount;
    public int outlineMode;
    public CharSequence text;

    public int textColor;
    public int strokeColor;
    public final TextPaint textPaint;
    public StaticLayout textLayout;
    public StaticLayout shadowLayout;
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public int flags;
    public float alpha;
    public float radius;
    public float spacing;
    public int offsetX;
    public float angle;
    public float lineSpacingMult;
    public float lineSpacingExtraPx;
    public float scale;
    public final float strokeWidth;
    public int paddingY;
    public int paddingX;

    public OutlinedTextRenderer(Context context) {
        // Reads the theme's lineSpacingExtra as pixels, defaulting to 0, and
        // lineSpacingMultiplier, defaulting to 1.0; recycle then releases the TypedArray.
        TypedArray arr = context.obtainStyledAttributes(null, new int[]{
                android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier,
        }, 0, 0);
        lineSpacingExtra = arr.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = arr.getFloat(1, 1.0f);
        arr.recycle();

        // Two density-independent pixels rounded to whole pixels: densityDpi 480 gives 2 * 3 = 6,
        // which also becomes the shadow radius and the shadow offset.
        strokeWidth = Math.round((2f * ((float) context.getResources().getDisplayMetrics().densityDpi / 160f)));
        shadowRadius = strokeWidth;
        shadowOffset = shadowRadius;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }


    /**
     * hasText selects text over bitmap. The text path draws nothing unless both textLayout and
     * shadowLayout are set, while the bitmap path needs both bitmap and bitmapDestRect.
     */
    public final void draw(Canvas canvas, boolean hasText) {
        Layout layout = this.textLayout;
        Layout shadowLayout = this.shadowLayout;

        if (hasText) {
            if (layout != null && shadowLayout != null) {
                int saveCount = canvas.save();
                canvas.translate((float) this.offsetX, (float) this.offsetY);
                // The background is painted only when backgroundColor is not fully transparent. It
                // is widened by backgroundPadding on the left and right but not above or below.
                if (Color.alpha(this.backgroundColor) > 0) {
                    Paint bgPaint = this.backgroundPaint;
                    bgPaint.setColor(this.backgroundColor);
                    canvas.drawRect(
                            (float) (-this.backgroundPadding),
                            0.0F,
                            (float) (layout.getWidth() + this.backgroundPadding),
                            (float) layout.getHeight(),
                            bgPaint
                    );
                }

                // Mode 1 draws shadowLayout with textPaint set to fill and stroke in strokeColor
                // at strokeWidth; the main text drawn over it afterward leaves a colored border
                // around each glyph.
                if (this.effectMode == 1) {
                    this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                    this.textPaint.setStrokeWidth(this.strokeWidth);
                    this.textPaint.setColor(this.strokeColor);
                    this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    shadowLayout.draw(canvas);
                } else if (this.effectMode == 2) {
                    // Mode 2 adds no extra pass. The shadow layer, shifted down and right by
                    // shadowOffset in strokeColor, stays on textPaint for the main layout draw
                    // below.
                    this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.strokeColor);
                } else if (this.effectMode == 3 || this.effectMode == 4) {
                    // Mode 3 puts a white shadow up-left and a strokeColor shadow down-right, and
                    // mode 4 swaps the two colors. Each offset is half the radius, for example 3
                    // px for a radius of 6. The first shadow is used for the shadowLayout pass and
                    // the second stays on for the main layout.
                    boolean down = this.effectMode == 3;
                    int up = down ? Color.WHITE : strokeColor;
                    int darkShadowColor = down ? strokeColor : Color.WHITE;
                    float shadowOffset = shadowRadius / 2.0F;
                    textPaint.setColor(this.textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setShadowLayer(this.shadowRadius, -shadowOffset, -shadowOffset, up);
                    shadowLayout.draw(canvas);
                    textPaint.setShadowLayer(this.shadowRadius, shadowOffset, shadowOffset, darkShadowColor);

                }

                this.textPaint.setColor(this.textColor);
                this.textPaint.setStyle(Paint.Style.FILL);
                layout.draw(canvas);
                // Clearing the shadow layer and restoring the canvas undo this call's changes, so
                // later draws start without a shadow or the translation.
                this.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            Rect destRect = this.bitmapDestRect;
            Bitmap bitmap = this.bitmap;
            // getClass() throws NullPointerException if either field is null, before drawBitmap is
            // reached.
            destRect.getClass();
            bitmap.getClass();
            // A null source rect makes drawBitmap scale the whole bitmap into destRect.
            canvas.drawBitmap(bitmap, null, destRect, this.bitmapPaint);
        }

    }

}
