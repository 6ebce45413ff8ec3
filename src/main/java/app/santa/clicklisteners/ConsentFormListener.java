package app.santa.clicklisteners;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Result of the privacy-options form opened from the settings dialog; only an error is logged.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public void onConsentFormDismissed(FormError formError) {
        // A null error means the form closed normally; nothing follows from the consent choice
        // here.
        if (formError != null) {
            Log.w("UserMessagingPlatform", formError.getErrorCode() + ": " + formError.getMessage());
        }
    }
}
