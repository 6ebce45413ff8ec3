/*
 * Tests the coloring screen: its sketch grid, flood fill, custom colour picker, rewarded unlock,
 * help overlay and exit sheet. Each test writes a three-row JSON database and two PNG sketches
 * into a temporary folder and names the database file in the santa.database.json system property.
 * It then builds the screen and lays out its RecyclerViews by hand so that view holders exist to
 * tap. Because sketch loading finishes asynchronously, tests wait on drawingBitmap by sleeping and
 * idling the main looper before touching the picture.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.drawing.ColorDrawingFragment;
import app.santa.wrapper.DispatchWrapper;
import app.ui.LayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The coloring book opened from the home menu: picking, unlocking and painting a sketch. */
@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String freeUrl;
    private String lockedUrl;
    private ActivityController<ColorActivity> controller;

    @Before
    public void setUp() throws Exception {
        freeUrl = "file://" + sketch("free.png").getAbsolutePath();
        lockedUrl = "file://" + sketch("locked.png").getAbsolutePath();
        // Three rows: a free sketch, a native-ad slot and a locked sketch.
        String json = "{\"SantaTracker\":{\"Coloring\":{"
                + "\"a\":{\"id\":\"1\",\"url\":\"" + freeUrl + "\",\"order\":1,\"isads\":0},"
                + "\"b\":{\"id\":\"2\",\"url\":\"nads\",\"order\":2,\"isads\":0},"
                + "\"c\":{\"id\":\"3\",\"url\":\"" + lockedUrl + "\",\"order\":3,\"isads\":1}}}}";
        File db = folder.newFile("db.json");
        Files.write(db.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The first test shows the grid reading its three rows from the file named in this
        // property.
        System.setProperty("santa.database.json", db.getAbsolutePath());
        online();
    }

    /** Robolectric's default network has no capabilities: give it internet. */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        // The property is global to the JVM, so clearing it keeps later tests from reading a
        // deleted file.
        System.clearProperty("santa.database.json");
    }

    /** A 60x60 sketch: a white page cut by black lines at x=30 and y=30 into four regions. */
    private File sketch(String name) throws Exception {
        // The loops paint columns and rows 29 to 31 black, a three-pixel cross. That leaves white
        // regions spanning 0 to 28 and 32 to 59 on each axis.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int a = 0; a < 60; a++) {
            for (int b = 29; b < 32; b++) {
                bitmap.setPixel(b, a, Color.BLACK);
                bitmap.setPixel(a, b, Color.BLACK);
            }
        }
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel keeps its exact white or black value; the quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private ColorActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class);
        controller = Robolectric.buildActivity(ColorActivity.class, intent).setup();
        // Idling runs the work the screen posts while starting, such as filling its grid.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static RecyclerView sketchGrid(ColorActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.rv_childview);
        // A RecyclerView creates holders only during layout, so without this
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    private static void waitForDrawing(ColorActivity activity) throws InterruptedException {
        // The loop allows up to 200 × 25 ms = 5 s. Real sleeps give background decoding time, and
        // idling delivers what it posts. It stops early once drawingBitmap is set and never fails
        // by itself, leaving that to the caller's assertions.
        for (int i = 0; i < 200 && activity.drawingBitmap == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void tapPicture(ColorActivity activity, int x, int y) {
        float[] point = {x, y};
        // Maps bitmap coordinates through the image matrix into view coordinates, so the touch
        // lands on that exact sketch pixel whatever the scaling.
        activity.binding.drawingImage.getImageMatrix().mapPoints(point);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one time and point, which the view sees as a tap rather than a
            // drag; each event is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(now, now, action, point[0], point[1], 0);
            activity.binding.drawingImage.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private ColorActivity openWithFreeSketch() throws InterruptedException {
        ColorActivity activity = open();
        RecyclerView grid = sketchGrid(activity);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        waitForDrawing(activity);
        return activity;
    }

    @Test
    public void theGridListsTheDatabaseRowsAndATapLoadsTheSketch() throws Exception {
        ColorActivity activity = open();
        RecyclerView grid = sketchGrid(activity);
        assertEquals(3, grid.getAdapter().getItemCount());
        View locked = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.INVISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lock).getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        waitForDrawing(activity);

        assertNotNull(activity.drawingBitmap);
        // A width of 60 shows the sketch file was decoded at its own size, so test coordinates
        // match bitmap pixels.
        assertEquals(60, activity.drawingBitmap.getWidth());
        assertEquals(View.GONE, activity.binding.galleryContainer.getVisibility());
    }

    @Test
    public void aTouchFillsOnlyTheTouchedRegionAndTheEraserRestoresIt() throws Exception {
        ColorActivity activity = openWithFreeSketch();
        // The second swatch of the first palette.
        RecyclerView colors = activity.binding.colorList;
        // The swatch list needs the same manual layout before its second holder can be clicked.
        colors.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        colors.layout(0, 0, 480, 100);
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        int red = Color.parseColor(activity.palette0[1]);
        assertEquals(red, activity.selectedColor);

        // Without a media info provider, ShadowMediaPlayer cannot prepare the tap sound's source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        tapPicture(activity, 10, 10);

        MediaPlayer sound = (MediaPlayer) DispatchWrapper.getInstance(activity).payload;
        assertEquals(R.raw.draw_color, shadowOf(sound).getSourceResId());
        Bitmap picture = activity.drawingBitmap;
        assertEquals(red, picture.getPixel(5, 5));
        // (10,10) lies in the top-left region, so the fill reaches (5,5) and (25,25) and stops at
        // the black lines. The other three regions stay white and the line at (30,10) stays black.
        assertEquals(red, picture.getPixel(25, 25));
        assertEquals(Color.WHITE, picture.getPixel(45, 10));
        assertEquals(Color.WHITE, picture.getPixel(10, 45));
        assertEquals(Color.WHITE, picture.getPixel(45, 45));
        assertEquals(Color.BLACK, picture.getPixel(30, 10));

        // The sound plays to its end; the next tap's sound releases it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(sound).getState());
        activity.binding.eraserIcon.performClick();
        tapPicture(activity, 10, 10);
        // The eraser tap plays a new sound, and the earlier player, already completed, moves to
        // END because that tap releases it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());

        assertEquals(Color.WHITE, picture.getPixel(5, 5));
        // Erasing returns the region to white while the black line stays.
        assertEquals(Color.BLACK, picture.getPixel(30, 10));
    }

    @Test
    public void theCustomColourFromThePickerPaints() throws Exception {
        ColorActivity activity = openWithFreeSketch();
        RecyclerView palettes = activity.binding.paletteList;
        // Laying the list out 4000 px wide makes position 16, the custom-colour entry, get a
        // holder.
        palettes.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        palettes.layout(0, 0, 4000, 100);
        palettes.findViewHolderForAdapterPosition(16).itemView.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Hue 240 with full saturation and value: blue.
        ((android.widget.SeekBar) picker.findViewById(R.id.picker_hue)).setProgress(240);
        View square = picker.findViewById(R.id.picker_square);
        square.layout(0, 0, 100, 100);
        long now = SystemClock.uptimeMillis();
        // The press is at the top-right corner of the 100×100 square.
        square.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 0, 0));
        picker.findViewById(R.id.picker_ok).performClick();

        assertEquals(Color.BLUE, activity.selectedColor);
        tapPicture(activity, 45, 45);
        // The tap at (45,45) fills the bottom-right region, which includes (50,50); the top-left
        // region at (10,10) keeps its white.
        assertEquals(Color.BLUE, activity.drawingBitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, activity.drawingBitmap.getPixel(10, 10));
    }

    @Test
    public void aLockedSketchOpensOnlyAfterTheRewardedAd() throws Exception {
        ColorActivity activity = open();
        RecyclerView grid = sketchGrid(activity);
        // Tapping the locked row shows the unlock dialog instead of loading the sketch, so
        // drawingBitmap stays null.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivImage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(activity.drawingBitmap);
        // The dialog says what it offers and shows its close control.
        assertEquals(activity.getString(R.string.unlock_with_ad_description), ((TextView) dialog.findViewById(R.id.txt_dialog_description)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.closeDialog)).getDrawable());

        dialog.findViewById(R.id.ll_show_ads).performClick();
        // Idling lets the rewarded ad flow finish, and its reward starts the sketch load that
        // waitForDrawing then waits for.
        shadowOf(Looper.getMainLooper()).idle();
        waitForDrawing(activity);

        assertNotNull(activity.drawingBitmap);
        assertEquals(View.GONE, activity.binding.galleryContainer.getVisibility());
    }

    @Test
    public void theHelpOverlayShowsOnFirstUseOnlyAndGotItClosesIt() {
        ColorActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.helpContainer.getVisibility());
        assertNotNull(activity.findViewById(R.id.zoom_animation));

        activity.findViewById(R.id.ll_got_it).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.binding.helpContainer.getVisibility());
        assertNull(activity.findViewById(R.id.ll_got_it));
        // A second screen instance starts with the help hidden, so the got-it choice outlives this
        // activity.
        assertEquals(View.GONE, open().binding.helpContainer.getVisibility());
    }

    @Test
    public void theBackHeaderAsksAndTheExitSheetLeaves() {
        ColorActivity activity = open();
        activity.findViewById(R.id.ll_got_it).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header belongs to the gallery fragment's binding, so it is reached through the
        // fragment in gallery_container.
        ColorDrawingFragment picker = (ColorDrawingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
        ((View) ((LayoutBinding) picker.binding.header).header).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.btn_exit_no).performClick();
        // No only dismisses the sheet; Yes, on a freshly opened one, finishes the screen.
        assertTrue(!sheet.isShowing() && !activity.isFinishing());

        ((View) ((LayoutBinding) picker.binding.header).header).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
