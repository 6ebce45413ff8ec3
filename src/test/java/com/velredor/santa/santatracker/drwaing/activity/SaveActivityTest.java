/*
 * Robolectric tests of the path from ColorActivity's Done button to SaveActivity and onward, with
 * native graphics and FakeMediaStore registered under MediaStore's authority. openColoringPage
 * loads a red 40x30 sketch; save taps Done, checks that SaveActivity is started next and builds it
 * from that intent. The tests check the saved row's name, path, type and pixels, the preview taken
 * from App.memoryCache, the loader when storage fails, that no sticker handle reaches the saved
 * picture, sharing through a chooser, and the interstitial before My Work and Tracker. setUp runs
 * AsyncTask work inline and resets InterstitialManager.instance.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.annotation.GraphicsMode;
import java.util.HashSet;
import java.util.Set;
import com.velredor.santa.santatracker.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import ads.InterstitialManager;
import app.model.WorkItem;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Native graphics, so that a saved page holds the pixels drawn on it.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {

    /** The system's media provider, which Robolectric lacks: rows in SQLite, files in a temp dir. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * In-memory database created in onCreate; its rows last as long as this provider instance.
         */
        SQLiteDatabase db;
        /**
         * Cache subfolder holding one file per row, named by the row id.
         */
        File dir;
        // Storage that is unavailable: inserts give no row.
        boolean unavailable;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names match the MediaStore keys the app and tests write; AUTOINCREMENT keeps
            // a deleted row's id from being given out again.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                    + " mime_type TEXT, relative_path TEXT, date_added INTEGER)");
            dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media");
            dir.mkdirs();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (unavailable) {
                return null;
            }
            // System.nanoTime grows between inserts, so a later picture sorts after an earlier
            // one; the value is in nanoseconds.
            values.put("date_added", System.nanoTime());
            // The new row id from db.insert is appended to the external images uri, so the
            // returned uri ends in that id.
            Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, values));
            // The row's file, through the resolver's stream hooks (file descriptors need JVM opens).
            final File file = new File(dir, row.getLastPathSegment());
            // Streams are registered per row uri on Robolectric's resolver, so openOutputStream
            // and openInputStream on it open this row's file; the suppliers cannot throw checked
            // exceptions, so IOException is wrapped.
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
            resolver.registerInputStreamSupplier(row, () -> {
                try {
                    return new FileInputStream(file);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored; projection, selection, arguments and sort go straight to the
            // images table, with no grouping.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // Answers every call with an immutable PendingIntent under "result", wrapping an
            // Intent whose action is the method name; the delete request in the My Work tests is
            // answered this way.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes by the id in the uri's last segment and ignores the given selection; returns
            // 1 when that row existed, else 0.
            return db.delete("images", "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }
    }

    /**
     * Kept so a test can set unavailable before saving.
     */
    FakeMediaStore media;

    @Before
    public void setUp() {
        media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // AsyncTask work then runs at once on the calling thread, so a save has finished when the
        // looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A fresh ad manager, as at app start (it is a process-wide singleton).
        InterstitialManager.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the coloring page as the home menu does, puts a sketch on it and taps Done. */
    ColorActivity openColoringPage() {
        ColorActivity color = Robolectric.buildActivity(ColorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorActivity.class)).setup().get();
        Bitmap sketch = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Red fill, so the saved picture's pixel can be checked against Color.RED.
        sketch.eraseColor(Color.RED);
        color.onDrawingLoaded(new BitmapDrawable(color.getResources(), sketch));
        idle();
        return color;
    }

    SaveActivity saveFromColoringPage() {
        return save(openColoringPage());
    }

    /**
     * Taps Done and checks the next started activity is SaveActivity, then builds it from that
     * same intent so its extras carry over; the final idle lets the save finish and set savedUri.
     */
    SaveActivity save(ColorActivity color) {
        color.binding.doneIcon.performClick();
        idle();
        Intent next = shadowOf(color).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, next).setup().get();
        idle();
        return save;
    }

    @Test
    public void doneOnColoringPageSavesPictureToMediaStoreAndShowsIt() throws Exception {
        SaveActivity save = saveFromColoringPage();

        Cursor c = save.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_display_name", "relative_path", "mime_type"}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // Name is "Christmas", one or more digits, then ".png".
        assertTrue(c.getString(1).matches("Christmas\\d+\\.png"));
        assertEquals("Pictures/SantaTracker", c.getString(2));
        assertEquals("image/png", c.getString(3));
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        c.close();
        assertEquals(uri, save.savedUri);
        Bitmap written = BitmapFactory.decodeStream(save.getContentResolver().openInputStream(uri));
        assertNotNull(written);

        // Native graphics mode makes the decoded pixels real, so this pixel holds the sketch's
        // red.
        assertEquals(Color.RED, written.getPixel(10, 10));

        ImageView preview = save.binding.previewImage;
        // The preview shows the very bitmap cached under "SavedFinal", and the loaders are hidden
        // once saving is done.
        assertSame(App.memoryCache.get("SavedFinal"), ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, save.binding.loadingView.getVisibility());
        assertEquals(View.GONE, save.binding.shimmerLayout.getVisibility());
    }

    @Test
    public void unavailableStorageSavesNothingAndEndsTheLoader() {
        // Insert then returns null, so savedUri stays null, yet the loader still ends invisible.
        media.unavailable = true;
        SaveActivity save = saveFromColoringPage();
        assertNull(save.savedUri);
        assertEquals(View.INVISIBLE, save.binding.loadingView.getVisibility());
    }

    @Test
    public void savedPictureHoldsNoStickerFramesOrHandles() throws Exception {
        ColorActivity color = openColoringPage();
        // The panel is reopened for each sticker, and the list is laid out at 600x100 so positions
        // 0 and 1 have holders.
        for (int position = 0; position < 2; position++) {
            color.binding.stickerIcon.performClick();
            RecyclerView stickers = color.binding.stickerList;
            stickers.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            stickers.layout(0, 0, 600, 100);
            stickers.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        color.binding.textIcon.performClick();
        idle();
        ((EditText) color.findViewById(R.id.etForText)).setText("Ho ho ho");
        color.findViewById(R.id.ivAddTextSticker).performClick();
        idle();
        // Four children after two image stickers and one text sticker have been added.
        assertEquals(4, color.binding.drawingLayout.getChildCount());

        SaveActivity save = save(color);
        Bitmap written = BitmapFactory.decodeStream(save.getContentResolver().openInputStream(save.savedUri));
        // Centre colour of each image and text sticker handle drawable.
        Set<Integer> handleColours = new HashSet<>();
        for (int handle : new int[]{R.drawable.sticker_handle_delete, R.drawable.sticker_handle_rotate, R.drawable.sticker_handle_flip,
                R.drawable.sticker_handle_corner, R.drawable.text_sticker_delete, R.drawable.text_sticker_rotate, R.drawable.text_sticker_edit}) {
            Bitmap icon = BitmapFactory.decodeResource(save.getResources(), handle);
            handleColours.add(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
        }
        // Checks every pixel of the saved picture against those colours, so a drawn handle or
        // frame anywhere fails with its coordinates.
        for (int y = 0; y < written.getHeight(); y++) {
            for (int x = 0; x < written.getWidth(); x++) {
                assertFalse("handle pixel at " + x + "," + y, handleColours.contains(written.getPixel(x, y)));
            }
        }
    }

    @Test
    public void shareOffersSavedPictureInChooser() {
        SaveActivity save = saveFromColoringPage();
        save.binding.shareButton.performClick();
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps an ACTION_SEND whose stream is the saved uri.
        assertEquals(save.savedUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Instrumented so that the ad interval follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = {"ads", "com.google.ads.mediation"})
    public void myWorkAfterInterstitialListsSavedPicture() {
        SaveActivity save = saveFromColoringPage();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        save.binding.myWorkButton.performClick();
        // Nothing starts on the tap itself; MyWorkActivity starts only after the looper drains,
        // and the save screen then finishes.
        assertNull(shadowOf(save).peekNextStartedActivity());
        idle();
        Intent next = shadowOf(save).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(save.isFinishing());

        MyWorkActivity work = Robolectric.buildActivity(MyWorkActivity.class, next).setup().get();
        idle();
        // Built from the started intent, My Work lists exactly the picture just saved.
        assertEquals(1, work.recyclerView.getAdapter().getItemCount());
        assertEquals(save.savedUri, ((WorkItem) work.works.get(0)).uri);
    }

    // Instrumented so that the ad interval follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = {"ads", "com.google.ads.mediation"})
    public void homeAfterInterstitialReturnsToTracker() {
        SaveActivity save = saveFromColoringPage();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        save.binding.homeButton.performClick();
        // As with My Work, nothing starts until the looper drains, and then TrackerActivity starts
        // and the save screen finishes.
        assertNull(shadowOf(save).peekNextStartedActivity());
        idle();
        Intent next = shadowOf(save).getNextStartedActivity();
        assertEquals(TrackerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(save.isFinishing());
    }
}
