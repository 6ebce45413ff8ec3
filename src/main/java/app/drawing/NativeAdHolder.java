/*
 * Wraps a native ad row and registers its media, headline and call-to-action views with its
 * NativeAdView at creation.
 */
package app.drawing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velredor.santa.santatracker.R;

public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public NativeAdHolder(View view) {
        super(view);
        this.adView = (NativeAdView) view.findViewById(R.id.ad_view);
        // Registering asset views lets the ads library attach its click and display handling to
        // them; no ad is set on the view here.
        this.adView.setMediaView((MediaView) this.adView.findViewById(R.id.ad_media));
        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
    }
}
