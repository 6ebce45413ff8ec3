/*
 * Robolectric tests that drive ColorActivity on a 60x60 white page: an image sticker is added from
 * the sticker panel, dragged, taken out of and back into edit mode, and deleted through its
 * top-right handle; a text sticker takes its typed text, font and colours; and blank text adds
 * nothing. Each test starts from openPage, then gives views fixed bounds with layout so that
 * RecyclerView holders and sticker geometry exist before they are read. Touches are single-pointer
 * MotionEvents dispatched straight to a view, and the points they hit are computed from the
 * sticker's matrix values read after a draw.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.sticker.StickerView;
import textedit.StickerTextView;

/** Image and text stickers on an open coloring page. */
@RunWith(RobolectricTestRunner.class)
public class ColorStickerTest {

    /**
     * Runs create, start and resume through setup and drains the main looper, then hands a white
     * bitmap to onDrawingLoaded as a loaded drawing and closes the gallery panel; the second drain
     * runs whatever those calls posted. The first test's pixel check relies on this page being
     * white.
     */
    private ColorActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class);
        ColorActivity activity = Robolectric.buildActivity(ColorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap page = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        activity.onDrawingLoaded(new android.graphics.drawable.BitmapDrawable(activity.getResources(), page));
        activity.galleryPanel.close();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Both measure specs are EXACTLY, so the view ends at exactly width x height from the origin;
     * a RecyclerView binds its visible holders during this layout, which
     * findViewHolderForAdapterPosition needs.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Down time and event time are both now, with meta state 0; the event goes back to
     * MotionEvent's pool once dispatched, so it must not be kept.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Row-major 3x3 values: index 0 is x scale, 2 is x translation, 4 is y scale, 5 is y
     * translation, which is all the tests read for an unrotated sticker.
     */
    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    @Test
    public void anImageStickerIsAddedMovedLeftAndDeleted() {
        ColorActivity activity = openPage();
        activity.binding.stickerIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.stickerPanel.getVisibility());
        layout(activity.binding.stickerList, 600, 100);
        // Tapping the first sticker in the list adds it to drawingLayout as the second child,
        // makes it currentSticker and turns fill mode off, as the asserts below check.
        activity.binding.stickerList.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(2, activity.binding.drawingLayout.getChildCount());
        StickerView sticker = (StickerView) activity.binding.drawingLayout.getChildAt(1);
        assertSame(sticker, activity.currentSticker);
        assertFalse(activity.fillMode);

        // Drag from the sticker's middle by (30, 10): it moves, clear of its handles.
        layout(sticker, 320, 400);
        sticker.draw(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)));
        float[] before = values(sticker.getmatrix());
        int width = sticker.bitmap.getWidth();
        // Middle = translation + scale * half the bitmap size; for example, translation 100, scale
        // 0.5 and a 200-wide bitmap give cx = 100 + 0.5 * 200 / 2 = 150.
        float cx = before[2] + before[0] * width / 2, cy = before[5] + before[4] * sticker.bitmap.getHeight() / 2;
        touch(sticker, MotionEvent.ACTION_DOWN, cx, cy);
        touch(sticker, MotionEvent.ACTION_MOVE, cx + 30, cy + 10);
        touch(sticker, MotionEvent.ACTION_UP, cx + 30, cy + 10);
        float[] after = values(sticker.getmatrix());
        // Translation shifts by exactly the drag delta, and the unchanged x scale shows the drag
        // moved the sticker rather than resizing it.
        assertEquals(before[2] + 30, after[2], 0.01);
        assertEquals(before[5] + 10, after[5], 0.01);
        assertEquals(before[0], after[0], 0.001);

        // A tap on the page outside the sticker leaves edit mode and paints nothing.
        layout(activity.binding.drawingLayout, 320, 400);
        // The point (3, 3) lies outside the sticker, so drawingLayout itself handles the down.
        touch(activity.binding.drawingLayout, MotionEvent.ACTION_DOWN, 3, 3);
        assertFalse(sticker.inEdit);
        // Pixel (0, 0) of the page bitmap is still white, so the tap did not paint.
        assertEquals(Color.WHITE, activity.drawingBitmap.getPixel(0, 0));

        // The delete handle sits on the top-right corner; out of edit mode, where no handle shows,
        // a tap there only selects the sticker again.
        sticker.draw(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)));
        float[] m = values(sticker.getmatrix());
        // Top-right corner of the unrotated sticker: x = translation + scale * bitmap width, y =
        // translation y.
        touch(sticker, MotionEvent.ACTION_DOWN, m[2] + m[0] * width, m[5]);
        touch(sticker, MotionEvent.ACTION_UP, m[2] + m[0] * width, m[5]);
        assertEquals(2, activity.binding.drawingLayout.getChildCount());
        assertTrue(sticker.inEdit);
        // The same point, now in edit mode, removes the sticker on ACTION_DOWN alone, with no UP
        // sent.
        touch(sticker, MotionEvent.ACTION_DOWN, m[2] + m[0] * width, m[5]);
        assertEquals(1, activity.binding.drawingLayout.getChildCount());
    }

    @Test
    public void aTextStickerTakesTheTextFontAndColours() {
        ColorActivity activity = openPage();
        activity.binding.textIcon.performClick();
        // Advances the main looper 700 ms so that delayed posts run; the soft keyboard is visible
        // only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        EditText input = activity.findViewById(R.id.etForText);
        input.setText("Ho ho ho");
        // The preview TextView follows the EditText as it changes.
        assertEquals("Ho ho ho", ((TextView) activity.findViewById(R.id.text_view_preview_effect)).getText().toString());

        // Opening the font list hides the keyboard.
        activity.findViewById(R.id.ivFont).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        RecyclerView fonts = activity.findViewById(R.id.rvAssestText);
        layout(fonts, 320, 600);
        assertEquals(2, fonts.getAdapter().getItemCount());
        // The second of the two fonts sets the EditText's typeface, which the sticker later
        // shares.
        fonts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fontStyle).performClick();
        assertNotNull(input.getTypeface());

        RecyclerView colours = activity.findViewById(R.id.rvnormaltbgText);
        // A 2000-wide layout binds enough colour swatches for position 3 to have a holder.
        layout(colours, 2000, 100);
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imageView).performClick();
        // With the background box checked, the chosen swatch becomes the sticker's fill colour
        // while the text paint is white, as asserted below.
        activity.findViewById(R.id.txt_backgroundCheck).performClick();
        activity.findViewById(R.id.ivAddTextSticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.binding.textContainer.getVisibility());
        // The text sticker is the second child of stickerContainer and is held in the static
        // currentTextSticker.
        StickerTextView sticker = (StickerTextView) activity.binding.stickerContainer.getChildAt(1);
        assertSame(sticker, ColorActivity.currentTextSticker);
        assertEquals("Ho ho ho", sticker.getText());
        assertEquals(Color.parseColor("#007CF9"), sticker.fillPaint.getColor());
        assertEquals(Color.WHITE, sticker.textPaint.getColor());
        assertSame(input.getTypeface(), sticker.textPaint.getTypeface());

        // Its delete icon (top-left) removes it.
        layout(sticker, 320, 400);
        sticker.draw(new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888)));
        // deleteDstRect is only placed by the draw above, so its centre is read after it.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.deleteDstRect.centerX(), sticker.deleteDstRect.centerY());
        assertEquals(1, activity.binding.stickerContainer.getChildCount());
    }

    @Test
    public void anEmptyTextAddsNoSticker() {
        ColorActivity activity = openPage();
        activity.binding.textIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.etForText)).setText("  ");
        activity.findViewById(R.id.ivAddTextSticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The text panel closes anyway and stickerContainer keeps only its one earlier child.
        assertEquals(View.GONE, activity.binding.textContainer.getVisibility());
        assertEquals(1, activity.binding.stickerContainer.getChildCount());
    }
}
