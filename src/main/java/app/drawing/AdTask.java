/*
 * Runs one of two jobs, picked by taskType, on the object held in target. Type 0 shows a progress
 * indicator on a ColorActivity and stores the first bitmap in App.memoryCache under "SavedFinal"
 * off the main thread. It then hides the indicator and shows an interstitial with a
 * SaveAdListener. Any other type treats target as a zzs and builds a URL string from its
 * SearchQuery fields and the value of gk.d.r(). It then loads that string into the WebView read
 * from target.u0.
 */
package app.drawing;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.gk;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;

import ads.InterstitialManager;
import app.color.ColorSettings;
import app.common.RequestParams;
import app.common.SearchQuery;
import helpers.TrackingCrypto;

import java.util.Set;
import java.util.TreeMap;

public final class AdTask extends AsyncTask {
    /**
     * 0 selects the cache job and any other value the URL job, so target must be a ColorActivity
     * for 0 and a zzs otherwise, or the casts fail.
     */
    public final int taskType;
    public final Object target;

    public AdTask(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    // Type 0 caches the finished drawing, any other type builds the ad page URL
    @Override
    public final Object doInBackground(Object[] params) {
        // Runs on a worker thread, so neither branch touches views; the returned value reaches
        // onPostExecute on the main thread.
        switch (taskType) {
            case 0:
                Bitmap[] bitmaps = (Bitmap[]) params;
                Boolean success;
                try {
                    App app = App.instance;
                    Bitmap bitmap = bitmaps[0];
                    app.getClass();
                    // Any exception in this block, including an empty bitmaps array, yields FALSE
                    // instead of failing the task.
                    App.memoryCache.put("SavedFinal", bitmap);
                    success = Boolean.TRUE;
                } catch (Exception e) {
                    success = Boolean.FALSE;
                }
                return success;
            default:
                Void[] voids = (Void[]) params;
                zzs searchAd = (zzs) this.target;
                searchAd.getClass();
                Uri.Builder builder = new Uri.Builder();
                // appendEncodedPath adds the value without encoding it again.
                builder.scheme("https://").appendEncodedPath((String) gk.d.r());
                SearchQuery searchQuery = searchAd.t0;
                builder.appendQueryParameter("query", (String) searchQuery.query);
                builder.appendQueryParameter("pubId", (String) searchQuery.pubId);
                builder.appendQueryParameter("mappver", (String) searchQuery.appVersion);
                // A TreeMap hands out keys in its sort order, so the extra parameters always
                // follow query, pubId and mappver in that order; for example, keys "b" and "a"
                // come out as a=…&b=… under natural String order.
                TreeMap treeMap = (TreeMap) searchQuery.extraParams;
                for (String key : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(key, (String) treeMap.get(key));
                }
                Uri uri = builder.build();
                String baseUrl = searchAd.E1();
                String encodedQuery = uri.getEncodedQuery();
                String queryText = String.valueOf(encodedQuery);
                // The builder is presized to base length, one separator and the query length; for
                // example, a 20-char base and a 30-char query give a capacity of 51.
                return RequestParams.join(new StringBuilder(baseUrl.length() + 1 + queryText.length()), baseUrl, "#", encodedQuery);
        }
    }

    /**
     * Runs on the main thread after doInBackground returns, so both branches can safely show UI.
     */
    @Override
    public final void onPostExecute(Object param) {
        int i = this.taskType;
        Object target = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) param;
                // Pairs with the showProgress call made in onPreExecute for type 0.
                TrackingCrypto.hideProgress();
                ColorActivity colorActivity = (ColorActivity) target;
                ColorSettings settings = ColorActivity.settings;
                InterstitialManager.getInstance().showAd(colorActivity, new SaveAdListener(colorActivity), true, false);
                return;
            default:
                WebView webView = ((zzs) target).u0;
                String url = (String) param;
                // A null WebView or a null URL leaves the page unchanged.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Only type 0 shows a progress indicator before the background work starts.
        switch (taskType) {
            case 0:
                TrackingCrypto.showProgress((ColorActivity) target, 1);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
