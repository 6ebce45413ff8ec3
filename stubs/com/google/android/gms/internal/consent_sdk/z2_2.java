// Stand-in for the UMP consent SDK's ConsentInformation implementation (obfuscated name; not served): consent is not required and ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class z2_2 implements ConsentInformation {
    public final c_2 b;
    public final o_2 c = new o_2();
    public final Object e = new Object();
    public boolean h;
    public ConsentRequestParameters i;
    private boolean requested;

    public z2_2(c_2 graph) {
        this.b = graph;
    }

    /** canRequestAds */
    public boolean a() {
        return true;
    }

    /** Privacy options requirement status; 2 = not required. */
    public int b() {
        return 2;
    }

    /** Marks a retry request as running. */
    public void c(boolean inProgress) {
        synchronized (e) {
            h = inProgress;
        }
    }

    /** Whether the consent info was ever requested. */
    public boolean d() {
        return requested;
    }

    /** Whether a retry request is running. */
    public boolean e() {
        synchronized (e) {
            return h;
        }
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        requested = true;
        i = params;
        f0_2.a.post(new Runnable() {
            @Override
            public void run() {
                success.onConsentInfoUpdateSuccess();
            }
        });
    }

    @Override
    public boolean canRequestAds() {
        return a();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    @Override
    public void reset() {
        requested = false;
    }
}
