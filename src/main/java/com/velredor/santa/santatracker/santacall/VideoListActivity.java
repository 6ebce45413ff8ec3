/*
 * Lists the videos available for the call and downloads the one a user picks. onCreate starts a
 * shimmer and loads a banner into ll_ad. It then uses the cached "VIDEODATA" list when the
 * "VIDEODATE" stamp is not outdated, and otherwise fetches from the database path
 * "SantaTracker/Video". setupAdapter shows the list in reverse order and marks the saved video's
 * id. onStart and onStop post a ListenerTask with mode 0 or 1 for adsLifecycleListener onto
 * App.adConfig's queue. downloadVideo queues a download of the chosen video into the storage
 * directory, and showAdDialog records the chosen video before showing a dialog.
 */
package com.velredor.santa.santatracker.santacall;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.n10;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.BannerManager;
import app.santa.clicklisteners.HostActivity;
import config.CallbackBundle;
import download.DownloadPriority;
import download.DownloadRequest;
import download.NetworkMode;
import fetch.EnqueueTask;
import fetch.ListenerTask;
import app.bridge.ValueHolder;
import kotlin.collections.CollectionsKt;
import paths.PathJoiner;
import prefs.AppPrefs;
import app.tasks.TaggedDelegate;
import app.drawing.DismissClickListener;
import tasks.FinishCallback;
import helpers.TrackingCrypto;
import worker.TaskQueue;

public class VideoListActivity extends HostActivity {
    public static int DEFAULT_FLAG;
    public RecyclerView recyclerView;

    /**
     * setupAdapter reverses this list in place, so calling setupAdapter twice restores the
     * original order.
     */
    public ArrayList videoList;
    public VideoAdapter videoAdapter;
    public LinearLayout ll_ad;
    public ProgressBar progressBar;
    public ShimmerFrameLayout shimmerLayout;
    public boolean hasLoaded = false;
    /**
     * A single instance, so onStart and onStop post tasks for the same object.
     */
    public final DownloadListener adsLifecycleListener = new DownloadListener(0, this);
    public VideoModel selectedVideo;
    /**
     * Wrapped in a one-element array so any code holding the array can change the stored position;
     * -1 means no position.
     */
    public final int[] selectedItemPosition = new int[]{-1};


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.santa_activity_video_list);

        ImageView imageView;
        recyclerView = findViewById(R.id.video_item_list_recyclerview);
        imageView = findViewById(R.id.img_back);
        ll_ad = findViewById(R.id.ll_adView);
        shimmerLayout = findViewById(R.id.shimmer_container);

        TextView textView;
        textView = findViewById(R.id.txt_title);
        progressBar = findViewById(R.id.progressbar);


        textView.setText(R.string.video_list);

        imageView.setOnClickListener(new ActionClickListener(0, this));

        shimmerLayout.startShimmer();
        BannerManager bannerManager = BannerManager.getInstance();
        LinearLayout adLayout = ll_ad;
        String bannerId = App.firebaseHelper.getString("com_velredor_santa_santatracker_banner");
        // BannerManager is a shared instance, so its listener and retried flag are overwritten for
        // this screen before loading.
        bannerManager.listener = new TaggedDelegate(4, this);
        bannerManager.retried = false;
        bannerManager.loadBanner(this, adLayout, bannerId);

        // isOutdated receives the stored "VIDEODATE" string. A stamp that is still current,
        // together with a cached list, avoids the network.
        if (!TrackingCrypto.isOutdated(com.bumptech.glide.VideoPrefs.getString(getApplicationContext(), "VIDEODATE"))) {

            // A current stamp with no cached list still triggers a fetch.
            if (com.bumptech.glide.VideoPrefs.getVideoList(getApplicationContext(), "VIDEODATA") == null) {
                fetchVideoList();
            } else {

                videoList = (ArrayList) (com.bumptech.glide.VideoPrefs.getVideoList(getApplicationContext(), "VIDEODATA"));

                if (videoList != null) {
                    // An empty cached list gets no adapter and triggers no fetch.
                    if (videoList.size() >= 1) {
                        setupAdapter();
                    }
                }
            }
        } else {
            fetchVideoList();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        DownloadListener adsHelper = this.adsLifecycleListener;
        if (adsHelper != null) {
            n10 manager = App.adConfig;
            if (manager != null) {
                // The task is posted while holding the lock on manager.v0, the same lock
                // downloadVideo takes before posting.
                synchronized (manager.v0) {
                    ((TaskQueue) manager.X).post(
                            new ListenerTask(manager, adsHelper, 0)
                    );
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Mirrors onStart, using mode 1 for the same listener.
        super.onStop();
        DownloadListener adsHelper = this.adsLifecycleListener;
        if (adsHelper != null) {
            n10 manager = App.adConfig;
            if (manager != null) {
                synchronized (manager.v0) {
                    ((TaskQueue) manager.X).post(
                            new ListenerTask(manager, adsHelper, 1)
                    );
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Closes any progress shown through TrackingCrypto.showProgress before the window goes
        // away.
        TrackingCrypto.dismissProgress();
        super.onDestroy();
    }

    public final void fetchVideoList() {
        // Without a network, the bar is hidden and nothing is fetched, so the list stays empty.
        if (TrackingCrypto.isNetworkAvailable(Objects.requireNonNull(getApplicationContext()))) {
            progressBar.setVisibility(View.VISIBLE);
            // A ValueHolder bound to this activity is passed in along with the
            // "SantaTracker/Video" path.
            App.database.q("SantaTracker/Video").k().b(new ValueHolder(4, this));
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public final void setupAdapter() {
        progressBar.setVisibility(View.INVISIBLE);
        // Reverses videoList in place. The adapter receives this same list object, so later
        // changes to videoList are visible to it.
        Collections.reverse(videoList);
        ArrayList videoRecyclerViewItem = videoList;
        VideoAdapter videoRecyclerViewAdapter = new VideoAdapter();
        // Starts empty and is replaced by the saved video's id when a saved video exists.
        videoRecyclerViewAdapter.selectedId = "";
        videoRecyclerViewAdapter.context = this;
        videoRecyclerViewAdapter.videos = videoRecyclerViewItem;
        videoRecyclerViewAdapter.listener = this;
        if (AppPrefs.getSavedVideo(this) != null) {
            videoRecyclerViewAdapter.selectedId = AppPrefs.getSavedVideo(this).getId();
        }
        this.videoAdapter = videoRecyclerViewAdapter;
        recyclerView.setAdapter(videoRecyclerViewAdapter);
    }

    public final void downloadVideo(VideoModel latestBook) {
        TrackingCrypto.showProgress(this, 1);
        // Only spaces are encoded; "a b.mp4" becomes "a%20b.mp4", and other characters are left as
        // they are.
        String videoURL = latestBook.getUrl().replaceAll(" ", "%20");
        // The file is named <id>.mp4, where the list and the call look for it
        String videoName = latestBook.getId() + ".mp4";

        // When the storage path is null, a toast is shown and the path is looked up again, so a
        // later attempt can find it.
        if (App.instance.processName != null) {
            if (videoURL != null) {
                if (videoName == null) {
                    throw new IllegalStateException("can't generate real path, the file name is null");
                }
                // The target file is the video id plus ".mp4", placed in the storage directory.
                String filePath = PathJoiner.join(App.instance.processName, File.separator, videoName);
                DownloadRequest downloadRequest = new DownloadRequest(videoURL, filePath);
                // HIGH priority, with NetworkMode.ALL allowing any network type.
                downloadRequest.priority = DownloadPriority.HIGH;
                downloadRequest.networkType = NetworkMode.ALL;
                n10 adConfig = App.adConfig;

                FinishCallback finish = new FinishCallback(14, this);
                com.google.android.material.drawable.a_2 p = new com.google.android.material.drawable.a_2(13);

                // The request is wrapped in a one-element list for EnqueueTask.
                List requests = CollectionsKt.listOf(downloadRequest);
                                   CallbackBundle configurationss = new CallbackBundle(adConfig, p, finish, 12);

                // Posted under the same lock that onStart and onStop use.
                synchronized (adConfig.v0) {
                     ((TaskQueue) adConfig.X).post(
                             new EnqueueTask(requests, adConfig, p, configurationss)
                     );
                }
            } else {
                TrackingCrypto.showToast(this, getString(R.string.please_try_again));
            }
        } else {
            TrackingCrypto.showToast(this, getResources().getString(R.string.internetmesage));
            App.instance.processName = TrackingCrypto.getStorageDir(getApplicationContext());
        }
    }

    public final void showAdDialog(VideoModel video) {
        // Keeps the video so that code triggered from the dialog can find it.
        selectedVideo = video;
        Dialog dialog2 = new Dialog(this);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps are ignored. closeDialog and
        // ll_close_ads both get a DismissClickListener.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.ads_cutom_dialog);
        // A transparent window background lets the layout's own shape show through.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout ll_show_ads;
        ll_show_ads = dialog2.findViewById(R.id.ll_show_ads);
        LinearLayout ll_close_ads;
        ll_close_ads = dialog2.findViewById(R.id.ll_close_ads);

        TextView txt_dialog_description;
        txt_dialog_description = dialog2.findViewById(R.id.txt_dialog_description);

        txt_dialog_description.setText(getResources().getString(R.string.pro_features_video));

        dialog2.findViewById(R.id.closeDialog).setOnClickListener(new DismissClickListener(dialog2, 0));

        // ClickHandler receives this activity and the dialog.
        ll_show_ads.setOnClickListener(new ClickHandler(1, this, dialog2));

        ll_close_ads.setOnClickListener(new DismissClickListener(dialog2, 1));

        dialog2.show();
    }
}
