/*
 * Routes taps on the tracker screen's menu by the type code fixed at construction, and the
 * TrackerActivity is the only shared state. Codes 0, 1, 3 and 4 call beforeNavigate and then start
 * another screen or a share intent, and code 5 opens a redirect link. Code 2 reopens the consent
 * choice, code 6 stops any running confetti and shows an interstitial ad with a 15-color array,
 * and any other code builds the settings dialog. That dialog wires its buttons to
 * DialogOptionClickListener codes 0 to 7. When the ConsentRevoke preference is set, it also wires
 * the revoke link back to this class with code 2.
 */
package app.santa.clicklisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.consent_sdk.c2_2;
import com.google.android.gms.internal.consent_sdk.c7_2;
import com.google.android.gms.internal.consent_sdk.f0_2;
import com.google.android.gms.internal.consent_sdk.f7_2;
import com.google.android.gms.internal.consent_sdk.z2_2;
import app.drawing.TaggedHolder;
import ads.InterstitialManager;
import com.google.android.ump.ConsentRequestParameters;
import callbacks.CallbackHolder;
import com.github.jinatonic.confetti.ConfettiManager;
import helpers.TrackingCrypto;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.CallMainActivity;
import com.velredor.santa.santatracker.santacall.CallClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class MenuClickListener implements View.OnClickListener {
    final int type;
    public final TrackerActivity activity;

    public MenuClickListener(TrackerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.beforeNavigate();
                Intent trackingData = new Intent(activity, TrckingDataActivity.class);
                // Passes the activity's currentMillis under the key currentMilliSeco, so the next
                // screen starts from the same time value.
                trackingData.putExtra("currentMilliSeco", activity.currentMillis);
                activity.startActivity(trackingData);

                break;
            case 1:
                activity.beforeNavigate();
                Intent drawingList = new Intent(activity, ColorActivity.class);
                activity.startActivity(drawingList);

                break;
            case 2:
                // Show the consent form again so the user can change their choice
                // All outcomes of this branch are reported to this listener, through one of the
                // integer codes 0 to 3 posted on the main-thread handler, or through the shown
                // form.
                ConsentFormListener onConsentInfoUpdateSuccessListener = new ConsentFormListener();
                // This object and consentInformation below both come from c_2.v(activity). Each
                // path of this case ends in a return, so it never falls into case 3.
                com.google.android.gms.internal.consent_sdk.o_2 consentManager = (com.google.android.gms.internal.consent_sdk.o_2) ((c7_2) com.google.android.gms.internal.consent_sdk.c_2.v(activity).e).zzb();
                f0_2.a();
                z2_2 consentInformation = (z2_2) ((c7_2) com.google.android.gms.internal.consent_sdk.c_2.v(activity).h).zzb();
                // A null value leads only to code 0.
                if (consentInformation == null) {
                    f0_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(onConsentInfoUpdateSuccessListener, 0));
                    return;
                } else if (!(consentInformation.c.c.get() == null) || consentInformation.b() == 2) {
                    int b = consentInformation.b();
                    // Code 2 is posted when b() returns 2. Otherwise the form held in
                    // consentManager.d is shown if present, or code 3 is posted when it is absent.
                    if (b == 2) {
                        f0_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(onConsentInfoUpdateSuccessListener, 2));
                        return;
                    } else {
                        com.google.android.gms.internal.consent_sdk.k_2 consentForm = (com.google.android.gms.internal.consent_sdk.k_2) consentManager.d.get();
                        if (consentForm == null) {
                            f0_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(onConsentInfoUpdateSuccessListener, 3));
                        } else {
                            consentForm.a(activity, onConsentInfoUpdateSuccessListener);
                            // After the form receives the activity and the listener, a task tagged
                            // 1 runs on consentManager.b.
                            consentManager.b.execute(new com.google.android.gms.internal.consent_sdk.h_2(1, consentManager));
                        }
                        return;
                    }
                } else {
                    // Code 1 is posted first. A new request starts only if d() is true and the
                    // flag h, read while holding the lock e, is false.
                    f0_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(onConsentInfoUpdateSuccessListener, 1));
                    if (consentInformation.d()) {
                        boolean retryInProgress;
                        synchronized (consentInformation.e) {
                            retryInProgress = consentInformation.h;
                        }
                        if (!retryInProgress) {
                            // c(true) is called before queueing. The request then runs on
                            // consentClient.c with the activity, the stored parameters i and two
                            // c2_2 callbacks.
                            consentInformation.c(true);
                            com.google.android.gms.internal.consent_sdk.c_2 consentClient = consentInformation.b;
                            ConsentRequestParameters requestParams = consentInformation.i;
                            c2_2 successCallback = new c2_2(consentInformation);
                            c2_2 failureCallback = new c2_2(consentInformation);
                            ((Executor) consentClient.c).execute(new f7_2(consentClient, activity, requestParams, successCallback, failureCallback, 0));
                            return;
                        }
                    }
                    // Reached when d() is false or h was already set; no request is made, and only
                    // this warning is logged.
                    Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation.d() + ", retryRequestIsInProgress=" + consentInformation.e());
                    return;
                }


            case 3:
                activity.beforeNavigate();
                Intent call = new Intent(activity, CallMainActivity.class);
                activity.startActivity(call);

                break;
            case 4:
                activity.beforeNavigate();
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The share text is the localized message, a newline, and the store link for
                    // this package. If no app can take it, the message helper reports that.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    sendIntent.setType("text/plain");
                    activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    TrackingCrypto.showMessage(activity, activity.getString(R.string.app_not_found));
                }
                break;
            case 5:
                try {
                    // t5_2(8).c() supplies an Intent as primary and a Bundle of launch options as
                    // secondary. Only the data Uri is filled in here, from the string
                    // App.firebaseHelper returns for the redirect key.
                    TaggedHolder pair = new t5_2(8).c();
                    Uri uri = Uri.parse(App.firebaseHelper.getString("com_velredor_santa_santatracker_redirect_url"));
                    ((Intent)pair.primary).setData(uri);
                    activity.startActivity((Intent) pair.primary, (Bundle) pair.secondary);
                } catch (ActivityNotFoundException e) {
                    TrackingCrypto.showMessage(activity, activity.getString(R.string.internetmesage));
                }


                break;
            case 6:
                // Each ConfettiManager is terminated before the list is cleared, so no animation
                // keeps running after its reference is dropped; a null list is skipped.
                ArrayList arrayList = activity.runningTasks;
                if (arrayList != null) {
                    for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); ) {
                        ((ConfettiManager) iterator.next()).terminate();
                    }
                    arrayList.clear();
                }

                // Copies exactly the first 15 entries and unboxes each one to int.
                // getPaletteColors must return at least 15 items, or get throws
                // IndexOutOfBoundsException.
                int[] adsData = new int[15];
                ArrayList playList = App.getPaletteColors();
                for (int i = 0; i < 15; i++) {
                    adsData[i] = ((int) playList.get(i));
                }
                // A CallbackHolder tagged 22 carries this listener and the colors into the
                // interstitial call, with the two flags passed as false and true.
                CallbackHolder entry = new CallbackHolder(22, this, adsData);
                InterstitialManager.getInstance().showAd(activity, entry, false, true);

                break;

            default:
                activity.beforeNavigate();
                activity.beforeNavigate();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so neither back nor an outside tap closes it; only the close
                // button and the option handlers dismiss it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.setting_layout_dialog);
                // Replaces the default window background with a transparent one, so only the
                // layout's own background is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Codes 0 to 2 go to the rate, share and more buttons. The underlined text links
                // below use codes 3 to 6, and the volume button uses code 7, which
                // DialogOptionClickListener handles in its default branch.
                dialog.findViewById(R.id.rateBtn).setOnClickListener(new DialogOptionClickListener(activity, dialog, 0));
                dialog.findViewById(R.id.shareBtn).setOnClickListener(new DialogOptionClickListener(activity, dialog, 1));
                dialog.findViewById(R.id.moreBtn).setOnClickListener(new DialogOptionClickListener(activity, dialog, 2));
                TextView supportTxt = dialog.findViewById(R.id.request_support);
                // OR-ing keeps the existing paint flags and adds only the underline.
                supportTxt.setPaintFlags(supportTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                supportTxt.setOnClickListener(new DialogOptionClickListener(activity, dialog, 3));
                TextView privacy_policy = dialog.findViewById(R.id.privacy_policy);
                privacy_policy.setPaintFlags(privacy_policy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                privacy_policy.setOnClickListener(new DialogOptionClickListener(activity, dialog, 4));
                TextView request_artboard = dialog.findViewById(R.id.request_artboard);
                request_artboard.setPaintFlags(privacy_policy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                request_artboard.setOnClickListener(new DialogOptionClickListener(activity, dialog, 5));
                TextView request_language = dialog.findViewById(R.id.request_language);
                request_language.setPaintFlags(privacy_policy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                request_language.setOnClickListener(new DialogOptionClickListener(activity, dialog, 6));
                dialog.findViewById(R.id.closeDialog).setOnClickListener(new CallClickListener(dialog, 2));

                ImageView volume_btn = dialog.findViewById(R.id.volume_btn);

                volume_btn.setOnClickListener(new DialogOptionClickListener(activity, dialog, 7));

                TextView revoke = dialog.findViewById(R.id.cmp_revoke);
                revoke.setPaintFlags(revoke.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // The revoke link is shown and made clickable only when the ConsentRevoke
                // preference is true, which defaults to false. It reuses this class with code 2 to
                // reopen the consent form.
                if (com.bumptech.glide.VideoPrefs.getBoolean(activity, "ConsentRevoke", false)) {
                    revoke.setVisibility(View.VISIBLE);
                    revoke.setOnClickListener(new MenuClickListener(activity, 2));
                } else {
                    revoke.setVisibility(View.GONE);
                }
                dialog.show();
                break;
        }





    }
}
