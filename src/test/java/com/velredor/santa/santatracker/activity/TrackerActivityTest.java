package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.InterstitialManager;
import callbacks.CallbackHolder;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;
import com.velredor.santa.santatracker.drwaing.activity.PrivacyActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.CallMainActivity;

import java.util.concurrent.TimeUnit;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackerActivityTest {

    /** Opens the home screen as the splash does. */
    private TrackerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackerActivity.class).putExtra("isFromSplash", true);
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Opens the settings dialog from its menu button. */
    private static Dialog settings(TrackerActivity activity) {
        click(activity, activity.findViewById(R.id.settingsBtn));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuButtonsStartWhatTheyName() {
        TrackerActivity activity = start();
        Intent map = click(activity, activity.findViewById(R.id.trackSantaBtn));
        assertEquals(TrckingDataActivity.class.getName(), target(map));
        assertEquals(activity.currentMillis, map.getLongExtra("currentMilliSeco", -1));
        assertEquals(ColorActivity.class.getName(), target(click(activity, activity.findViewById(R.id.coloringBtn))));
        assertEquals(CallMainActivity.class.getName(), target(click(activity, activity.findViewById(R.id.santaCallBtn))));

        Intent share = click(activity, activity.findViewById(R.id.shareAppBtn));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

        Intent tab = click(activity, activity.findViewById(R.id.moreGamesBtn));
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(App.firebaseHelper.getString("com_velredor_santa_santatracker_redirect_url")), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // Without a consent form the privacy-options request ends with the UMP's own result.
        ShadowLog.clear();
        assertEquals(null, click(activity, activity.findViewById(R.id.consentBtn)));
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").size() > 0);

        // The palette button goes through the interstitial with the 15 palette colours.
        click(activity, activity.findViewById(R.id.paletteBtn));
        CallbackHolder entry = (CallbackHolder) InterstitialManager.getInstance().listener;
        assertEquals(22, entry.kind);
        int[] colours = (int[]) entry.second;
        assertEquals(15, colours.length);
        assertEquals(((Integer) App.getPaletteColors().get(14)).intValue(), colours[14]);

        Dialog dialog = settings(activity);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.rateBtn));
    }

    @Test
    public void settingsOptionsStartWhatTheyName() {
        TrackerActivity activity = start();
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Dialog dialog = settings(activity);
        Intent rate = click(activity, dialog.findViewById(R.id.rateBtn));
        assertEquals(Uri.parse(store), rate.getData());
        assertFalse(dialog.isShowing());

        Intent share = click(activity, settings(activity).findViewById(R.id.shareBtn));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent more = click(activity, settings(activity).findViewById(R.id.moreBtn));
        assertEquals("play.google.com", more.getData().getHost());
        assertEquals("/store/search", more.getData().getPath());

        Intent mail = click(activity, settings(activity).findViewById(R.id.request_support));
        Intent sendTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, sendTo.getAction());
        assertEquals("mailto", sendTo.getData().getScheme());

        assertEquals(PrivacyActivity.class.getName(), target(click(activity, settings(activity).findViewById(R.id.privacy_policy))));
        assertEquals(MyWorkActivity.class.getName(), target(click(activity, settings(activity).findViewById(R.id.request_artboard))));

        // The sound option opens the sound picker dialog; close only dismisses.
        dialog = settings(activity);
        click(activity, dialog.findViewById(R.id.volume_btn));
        assertFalse(dialog.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.sound_list));
        dialog = settings(activity);
        assertEquals(null, click(activity, dialog.findViewById(R.id.closeDialog)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void languageResultOkRestartsTheScreen() {
        TrackerActivity activity = start();
        click(activity, settings(activity).findViewById(R.id.request_language));
        Intent language = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LanguageListActivity.class.getName(), target(language));
        shadowOf(activity).receiveResult(language, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void revokeConsentShowsOnlyWhenThePrefSaysSo() {
        TrackerActivity activity = start();
        assertEquals(View.GONE, settings(activity).findViewById(R.id.cmp_revoke).getVisibility());
        VideoPrefs.putBoolean(activity, "ConsentRevoke", true);
        View revoke = settings(activity).findViewById(R.id.cmp_revoke);
        assertEquals(View.VISIBLE, revoke.getVisibility());
        ShadowLog.clear();
        revoke.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").size() > 0);
    }

    // Instrumented so that the screen's System.currentTimeMillis() follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = "com.velredor.santa.santatracker.activity")
    public void countdownShowsTimeLeftToChristmasEveAndZeroAtTheEnd() {
        Calendar now = Calendar.getInstance();
        now.set(2030, Calendar.DECEMBER, 22, 20, 30, 14);
        now.set(Calendar.MILLISECOND, 500);
        SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
        TrackerActivity activity = start();
        assertEquals(now.getTimeInMillis(), activity.currentMillis);
        assertEquals("01", activity.binding.daysText.getText().toString());
        assertEquals("03", activity.binding.hoursText.getText().toString());
        assertEquals("29", activity.binding.minutesText.getText().toString());
        assertEquals("45", activity.binding.secondsText.getText().toString());

        ShadowLooper.idleMainLooper(activity.remainingMillis + 2000, TimeUnit.MILLISECONDS);
        assertEquals("00", activity.binding.daysText.getText().toString());
        assertEquals("00", activity.binding.hoursText.getText().toString());
        assertEquals("00", activity.binding.minutesText.getText().toString());
        assertEquals("00", activity.binding.secondsText.getText().toString());
    }

    // Instrumented so that the screen's System.currentTimeMillis() follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = "com.velredor.santa.santatracker.activity")
    public void countdownPastChristmasEveGoesToNextYear() {
        Calendar now = Calendar.getInstance();
        now.set(2030, Calendar.DECEMBER, 25, 23, 59, 59);
        now.set(Calendar.MILLISECOND, 500);
        SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
        TrackerActivity activity = start();
        assertEquals("363", activity.binding.daysText.getText().toString());
    }

    /** Back shows the rating dialog until the user has rated. */
    private static Dialog rate(TrackerActivity activity, float stars) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rateRatingBar)).setRating(stars);
        dialog.findViewById(R.id.rateSubmit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void lowRatingOpensFeedbackAndHighRatingTheStorePage() {
        TrackerActivity activity = start();
        Dialog rateDialog = rate(activity, 3);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback != rateDialog && feedback.isShowing());
        assertNotNull(feedback.findViewById(R.id.txtfeedbacktext));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        VideoPrefs.putBoolean(activity, "IsRate", false);
        rate(activity, 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()), store.getData());
        assertTrue(VideoPrefs.getBoolean(activity, "IsRate", false));
    }

    @Test
    public void backAfterRatingOpensTheExitSheet() {
        TrackerActivity activity = start();
        VideoPrefs.putBoolean(activity, "IsRate", true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.exitNo).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playReviewAndUpdateEndQuietlyWithoutThePlayStore() {
        ShadowLog.clear();
        TrackerActivity activity = start();
        assertEquals(1, ShadowLog.getLogsForTag("In-AppReview-Excep").size());
        assertEquals(null, activity.installListener);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdFillsTheHomeAdSlot() {
        TrackerActivity activity = start();
        LinearLayout slot = activity.findViewById(R.id.adContainer);
        assertEquals(1, slot.getChildCount());
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        assertEquals(adView.getNativeAd().getHeadline(), ((TextView) adView.getHeadlineView()).getText().toString());
    }

    @Test
    public void privacyOptionOpensThePolicyPage() {
        TrackerActivity activity = start();
        Intent privacy = click(activity, settings(activity).findViewById(R.id.privacy_policy));
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getWebViewClient() instanceof app.drawing.AdWebViewClient);
    }
}
