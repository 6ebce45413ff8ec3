/*
 * Robolectric tests of MyWorkActivity against SaveActivityTest's FakeMediaStore, registered under
 * MediaStore's authority. setUp writes two 8x8 PNGs, one under Pictures/SantaTracker and one under
 * Pictures/Camera, and the tests check that only the first is listed and shared, that delete
 * removes a row only after the system's confirmation comes back through the activity result
 * registry, that a second delete tap during removal does nothing, that a null uri gives a toast,
 * and that back goes through an interstitial loading dialog. Helpers open the activity, drain the
 * main looper and fetch a view from a bound row.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;

import ads.InterstitialManager;
import app.model.WorkItem;

@RunWith(RobolectricTestRunner.class)
public class MyWorkActivityTest {
    /**
     * The Pictures/SantaTracker picture, the only row the list should show.
     */
    Uri saved;

    /** One picture saved under Pictures/SantaTracker and one elsewhere, as the save screen writes them. */
    @Before
    public void setUp() throws Exception {
        // Registered before any activity opens, so every MediaStore query in these tests reaches
        // the fake provider.
        Robolectric.setupContentProvider(SaveActivityTest.FakeMediaStore.class, MediaStore.AUTHORITY);
        // A fresh ad manager, as at app start (it is a process-wide singleton).
        InterstitialManager.instance = null;
        saved = insert("Christmas1.png", "Pictures/SantaTracker");
        insert("Holiday.png", "Pictures/Camera");
    }

    /**
     * Inserts a row with name, PNG mime type and relative path, then writes a compressed 8x8
     * bitmap through the output stream the fake provider registers for that row. Returns the row
     * uri, whose last segment is the row id.
     */
    Uri insert(String name, String path) throws Exception {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", "image/png");
        values.put("relative_path", path);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return uri;
    }

    static MyWorkActivity open() {
        MyWorkActivity activity = Robolectric.buildActivity(MyWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWorkActivity.class)).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition gives a holder only for a bound position, so rows are read
     * after open has drained the looper.
     */
    static View row(MyWorkActivity activity, int position, int id) {
        RecyclerView list = activity.recyclerView;
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsOnlySavedPicturesAndSharesOne() {
        MyWorkActivity activity = open();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        // works holds WorkItem entries; the one row's uri is the SantaTracker picture, not the
        // Camera one.
        assertEquals(saved, ((WorkItem) activity.works.get(0)).uri);
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        row(activity, 0, R.id.work_share).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is read once.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(saved, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesRowOnlyAfterSystemConfirms() {
        MyWorkActivity activity = open();
        row(activity, 0, R.id.work_delete).performClick();
        // The delete tap starts an IntentSender request; its request code is what the result
        // registry needs to deliver the system's answer.
        int request = shadowOf(activity).getLastIntentSenderRequest().requestCode;

        // A cancelled confirmation leaves the row in place.
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());

        row(activity, 0, R.id.work_delete).performClick();
        request = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        // A confirmed request removes the row after the looper drains, and the empty text then
        // shows.
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
    }

    @Test
    public void deleteTappedAgainWhileTheRowIsBeingRemovedDoesNothing() {
        MyWorkActivity activity = open();
        View delete = row(activity, 0, R.id.work_delete);
        delete.performClick();
        int request = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        activity.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, null);

        // Before the list lays out the removal, the row has no position.
        delete.performClick();
        // The stale row's second tap leaves selectedPosition at -1 and starts no second removal;
        // after idling the list is empty.
        assertEquals(-1, activity.selectedPosition);
        idle();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void missingImageSaysImageNotFound() {
        MyWorkActivity activity = open();
        ((WorkItem) activity.works.get(0)).uri = null;
        row(activity, 0, R.id.work_delete).performClick();
        assertEquals(activity.getString(R.string.image_not_found), ShadowToast.getTextOfLatestToast());
        // A missing uri stops before any delete request is made.
        assertEquals(null, shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void backLeavesThroughInterstitial() {
        MyWorkActivity activity = open();
        // One minute passes on Robolectric's clock before back is tapped.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        activity.findViewById(R.id.iv_mywork_back).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Until the looper drains, only the loading dialog is up and the activity stays open;
        // after idling the dialog is closed and the activity is finishing.
        assertFalse(activity.isFinishing());
        idle();
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
    }
}
