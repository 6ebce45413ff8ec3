/*
 * Reacts to an adaptive banner's load result. A failure triggers one reload through BannerManager,
 * guarded by its shared retried flag. A successful load replaces the container's contents with the
 * banner, sizes the container to the height BannerManager computed, and notifies the manager's
 * BannerCallback if one is set.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;

import app.santa.clicklisteners.HostActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerListener extends AdListener {

    public final BannerManager bannerManager;
    public final HostActivity activity;
    public final LinearLayout container;
    public final String adUnitId;
    public final AdView adView;

    public BannerListener(BannerManager manager, HostActivity host, LinearLayout layout, String id, AdView view) {
        this.bannerManager = manager;
        this.activity = host;
        this.container = layout;
        this.adUnitId = id;
        this.adView = view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // retried is set false only when the singleton is created, so at most one retry happens
        // for the life of that instance.
        if (!this.bannerManager.retried) {
            this.bannerManager.retried = true;
            this.bannerManager.loadBanner(this.activity, this.container, this.adUnitId);
        }
    }

    @Override
    public void onAdLoaded() {
        this.container.removeAllViews();
        // bannerHeight is the pixel height stored by the most recent loadBanner call, and
        // requestLayout applies the changed layout params.
        this.container.getLayoutParams().height = BannerManager.bannerHeight;
        this.container.requestLayout();
        this.container.addView(this.adView);
        this.adView.setVisibility(View.VISIBLE);
        if (this.bannerManager.listener != null) {
            this.bannerManager.listener.onReady();
        }
    }
}
