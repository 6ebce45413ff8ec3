/*
 * Lists the saved drawings in a two-column grid, newest first. On API 29+ it reads them from
 * MediaStore; on older versions it reads the PNG files in the save directory, and each one becomes
 * a WorkItem holding a content Uri. The shared works list is filled before the adapter is built,
 * and every later change goes through removeSelected. removeSelected drops the row at
 * selectedPosition, so that field must name the row before deleteRequest is launched. Back
 * navigation and the back icon both leave through listeners set up in onCreate.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

import java.io.File;
import java.util.ArrayList;

import ads.InterstitialManager;
import app.drawing.WorkAdapter;
import app.model.WorkItem;
import app.santa.clicklisteners.HostActivity;
import app.tasks.TaggedDelegate;
import helpers.TrackingCrypto;
import com.velredor.santa.santatracker.santacall.ActionClickListener;

/**
 * My Work: the drawings saved under Pictures/SantaTracker, newest first, with share and delete.
 */
public class MyWorkActivity extends HostActivity {
    public static int screenState;

    /**
     * -1 means no row is chosen; removeSelected ignores any out-of-range value and resets to -1
     * afterwards.
     */
    public int selectedPosition = -1;
    /**
     * Registered in onCreate because result launchers must be registered before the activity is
     * started.
     */
    public ActivityResultLauncher<IntentSenderRequest> deleteRequest;
    public OnBackPressedDispatcher backDispatcher;
    /**
     * The same list object is handed to the adapter, so loadWorks and removeSelected change it in
     * place rather than replacing it.
     */
    public ArrayList works = new ArrayList();
    public WorkAdapter workAdapter;
    public RecyclerView recyclerView;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        backDispatcher = getOnBackPressedDispatcher();
        // Leaving goes through an interstitial; TaggedDelegate finishes the screen once it closes.
        final androidx.fragment.app.u0_2 host = new androidx.fragment.app.u0_2();
        host.e = this;
        backDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                InterstitialManager.getInstance().showAd(MyWorkActivity.this, new TaggedDelegate(1, host), true, false);
            }
        });
        // The system's delete confirmation (API 29+) reports back here; the row goes on OK.
        deleteRequest = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled confirmation leaves both the row and selectedPosition as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    removeSelected();
                }
            }
        });
        ImageView back = findViewById(R.id.iv_mywork_back);
        back.setOnClickListener(new ActionClickListener(5, this));
        emptyText = findViewById(R.id.txt_no_work);
        recyclerView = findViewById(R.id.rv_my_work);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Loading before the adapter is created means the first layout already shows the rows;
        // updateEmpty then matches the empty text to them.
        loadWorks();
        workAdapter = new WorkAdapter(this, this, works);
        recyclerView.setAdapter(workAdapter);
        updateEmpty();
    }

    /** Reads the saved drawings: MediaStore on API 29+, the save directory before. */
    public void loadWorks() {
        // Clearing first keeps a repeated call from adding every drawing twice.
        works.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID};
            // With % on both sides, LIKE matches any relative path containing SantaTracker, such
            // as Pictures/SantaTracker/.
            String selection = MediaStore.Images.Media.RELATIVE_PATH + " LIKE ?";
            String[] args = {"%SantaTracker%"};
            Cursor cursor = getContentResolver().query(collection, projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                // The column index is looked up once, outside the row loop.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                while (cursor.moveToNext()) {
                    WorkItem item = new WorkItem();
                    // Appends the row id to the collection Uri, so id 42 gives that collection's
                    // Uri ending in /42.
                    item.uri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn));
                    works.add(item);
                }
                cursor.close();
            }
        } else {
            // listFiles returns null when the directory is missing or is not a directory, which
            // leaves the list empty.
            File[] files = TrackingCrypto.getSaveDirectory().listFiles();
            if (files != null) {
                java.util.Arrays.sort(files, new java.util.Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        // The arguments are swapped, so the sort is descending by modification
                        // time and the newest file comes first.
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                });
                for (File file : files) {
                    // The suffix test is case-sensitive, so a file ending in .PNG is skipped.
                    if (file.getName().endsWith(".png")) {
                        WorkItem item = new WorkItem();
                        // The authority packageName + ".provider" must match a declared
                        // FileProvider, or getUriForFile throws.
                        item.uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                        works.add(item);
                    }
                }
            }
        }
    }

    /** Drops the row whose delete was confirmed. */
    public void removeSelected() {
        // Guards against the unset -1 and against a position past the end of a list that has
        // changed since.
        if (selectedPosition >= 0 && selectedPosition < works.size()) {
            works.remove(selectedPosition);
            // Removing from the list first and then notifying that one position lets the grid
            // animate just that row.
            workAdapter.notifyItemRemoved(selectedPosition);
        }
        selectedPosition = -1;
        updateEmpty();
    }

    /**
     * The empty text is visible only while the list has no items.
     */
    public void updateEmpty() {
        emptyText.setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
