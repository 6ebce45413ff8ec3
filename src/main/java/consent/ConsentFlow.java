package consent;

import android.util.Log;

import app.santa.wrapper.DispatchWrapper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.velredor.santa.santatracker.activity.SplashActivity;

/**
 * The splash screen's consent step: once the consent form is closed (or was never needed) the
 * Mobile Ads SDK starts and the splash goes on.
 */
public final class ConsentFlow implements ConsentForm.OnConsentFormDismissedListener {
    public final DispatchWrapper wrapper;

    public ConsentFlow(DispatchWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // A form error is only logged; the splash still goes on, so a consent failure never stops
        // the app.
        if (formError != null) {
            Log.w("ConsentFlow", formError.getErrorCode() + ": " + formError.getMessage());
        }
        onComplete();
    }

    public void onComplete() {
        // wrapper.payload must be the SplashActivity.
        SplashActivity splashActivity = (SplashActivity) wrapper.payload;
        // Ads start only when consent allows requesting them; the splash continues either way.
        if (UserMessagingPlatform.getConsentInformation(splashActivity).canRequestAds()) {
            MobileAds.initialize(splashActivity.getApplicationContext());
        }
        splashActivity.handler.post(splashActivity.retryRunnable);
    }
}
