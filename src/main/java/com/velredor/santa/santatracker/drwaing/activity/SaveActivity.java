/*
 * Shows the finished drawing that ColorActivity cached, then starts SaveBitmapTask to write it out
 * while a loading view is visible. The shimmer runs while a banner ad loads into its container.
 * savedUri starts as null, and the share action does nothing until something sets it. The share,
 * My Work and home buttons all use SaveClickListener, told apart by the indexes 0, 1 and 2.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import ads.BannerManager;
import app.drawing.SaveBitmapTask;
import app.drawing.SaveClickListener;
import app.notify.MapHolder;
import app.santa.clicklisteners.HostActivity;

/**
 * "Your drawing": shows the finished picture cached by ColorActivity under "SavedFinal", saves it
 * to the gallery (SaveBitmapTask) and offers share, My Work and home.
 */
public class SaveActivity extends HostActivity {
    public static int screenState;

    /**
     * Holds the views looked up once in onCreate, so later code does not repeat findViewById.
     */
    public Binding binding;
    public Uri savedUri;
    /**
     * The share action is kept in a field so it can be run later through the activity reference.
     */
    public ActionHandler actionHandler;

    public static final class Binding {
        public ImageView backIcon;
        public ImageView previewImage;
        public View loadingView;
        public View shareButton;
        public View myWorkButton;
        public View homeButton;
        public ShimmerFrameLayout shimmerLayout;
        public LinearLayout adContainer;
    }

    public interface ActionHandler {
        void perform();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        Binding b = new Binding();
        b.backIcon = findViewById(R.id.iv_save_back);
        b.previewImage = findViewById(R.id.iv_saved_preview);
        b.loadingView = findViewById(R.id.save_loading);
        b.shareButton = findViewById(R.id.btn_save_share);
        b.myWorkButton = findViewById(R.id.btn_save_mywork);
        b.homeButton = findViewById(R.id.btn_save_home);
        b.shimmerLayout = findViewById(R.id.save_shimmer);
        b.adContainer = findViewById(R.id.save_ad_container);
        binding = b;

        // Share the saved picture.
        actionHandler = new ActionHandler() {
            @Override
            public void perform() {
                // Before the saved picture has a Uri there is nothing to attach, so the tap is
                // ignored.
                if (savedUri == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                // The read grant lets the receiving app open a content Uri it could not otherwise
                // read.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, savedUri);
                startActivity(Intent.createChooser(intent, getString(R.string.share_drawing)));
            }
        };
        b.shareButton.setOnClickListener(new SaveClickListener(this, 0));
        b.myWorkButton.setOnClickListener(new SaveClickListener(this, 1));
        b.homeButton.setOnClickListener(new SaveClickListener(this, 2));
        b.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

        b.shimmerLayout.startShimmer();
        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.listener = new MapHolder(17, this);
        bannerManager.loadBanner(this, b.adContainer, App.firebaseHelper.getString("com_velredor_santa_santatracker_banner"));

        // A null cache and a missing "SavedFinal" entry both lead to the else branch, where no
        // save starts.
        Bitmap bitmap = App.memoryCache == null ? null : (Bitmap) App.memoryCache.get("SavedFinal");
        if (bitmap != null) {
            b.previewImage.setImageBitmap(bitmap);
            b.loadingView.setVisibility(View.VISIBLE);
            new SaveBitmapTask(this).execute(new Bitmap[]{bitmap});
        } else {
            // INVISIBLE rather than GONE keeps the loading view's layout space.
            b.loadingView.setVisibility(View.INVISIBLE);
        }
    }
}
