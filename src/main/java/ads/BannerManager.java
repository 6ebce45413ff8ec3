/*
 * Builds and requests an anchored adaptive banner sized to the screen width, using a lazily
 * created singleton. loadBanner computes the width in dp, stores the matching pixel height in the
 * static bannerHeight, and starts the request. It then attaches a BannerListener that places the
 * banner and may call loadBanner once more on failure.
 */
package ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.widget.LinearLayout;

import app.santa.clicklisteners.HostActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerManager {

    public static BannerManager instance;

    public BannerCallback listener;

    /**
     * Shared by every loadBanner call on this instance; BannerListener sets it after the first
     * failure to stop further retries.
     */
    public boolean retried;

    public static int bannerHeight = 0;

    public static BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
            instance.retried = false;
        }
        return instance;
    }

    public void loadBanner(HostActivity activity, LinearLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        if (adUnitId.equals("")) {
            adUnitId = "YOUR_BANNER_AD_UNIT_ID";
        }
        adView.setAdUnitId(adUnitId);
        Display mWindowDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        mWindowDisplay.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp: for example, 1080 px at density 2.75 gives 392.7, which is truncated to
        // 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        adView.setAdSize(adSize);
        Resources r = activity.getResources();
        // Converts the banner's dp height back to pixels for BannerListener. For example, 61 dp at
        // density 2.75 gives 167.75, which is truncated to 167 px.
        bannerHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, adSize.getHeight(), r.getDisplayMetrics());
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerListener(this, activity, container, adUnitId, adView));
    }
}
