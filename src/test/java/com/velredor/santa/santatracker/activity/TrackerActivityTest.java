/*
 * Tests the home screen's menu, settings dialog, countdown, confetti and rating paths under
 * Robolectric by clicking its views and reading the intents and dialogs that result. The helpers
 * start the screen as the splash does, click a view and drain the main looper, then pop the next
 * started intent. Countdown tests instrument the activity package so its System.currentTimeMillis
 * follows the clock set through SystemClock. The confetti test uses native graphics and a paused
 * choreographer so frames advance only with the clock and piece bitmaps hold real pixels.
 */
package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import ads.InterstitialManager;
import callbacks.CallbackHolder;

import com.bumptech.glide.VideoPrefs;
import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiView;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;
import com.velredor.santa.santatracker.drwaing.activity.PrivacyActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.CallMainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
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

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so each call returns
     * only what this click started, or null if it started nothing.
     */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Only for explicit intents: getComponent returns null for an implicit intent such as the
        // share or view ones, and this line would then throw NullPointerException.
        return intent.getComponent().getClassName();
    }

    /** Opens the settings dialog from its menu button. */
    private static Dialog settings(TrackerActivity activity) {
        click(activity, activity.findViewById(R.id.settingsBtn));
        // The dialog is fetched fresh on every call because choosing an option dismisses the
        // dialog, so each option needs a newly opened one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuButtonsStartWhatTheyName() {
        TrackerActivity activity = start();
        Intent map = click(activity, activity.findViewById(R.id.trackSantaBtn));
        assertEquals(TrckingDataActivity.class.getName(), target(map));
        // The -1 default makes the assertion fail if the screen does not pass its current time
        // under the currentMilliSeco key.
        assertEquals(activity.currentMillis, map.getLongExtra("currentMilliSeco", -1));
        assertEquals(ColorActivity.class.getName(), target(click(activity, activity.findViewById(R.id.coloringBtn))));
        assertEquals(CallMainActivity.class.getName(), target(click(activity, activity.findViewById(R.id.santaCallBtn))));

        Intent share = click(activity, activity.findViewById(R.id.shareAppBtn));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

        Intent tab = click(activity, activity.findViewById(R.id.moreGamesBtn));
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The expected link is read from App.firebaseHelper rather than fixed here. The session
        // extra marks the intent as a Custom Tabs launch instead of a plain browser view.
        assertEquals(Uri.parse(App.firebaseHelper.getString("com_velredor_santa_santatracker_redirect_url")), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // Without a consent form the privacy-options request ends with the UMP's own result.
        ShadowLog.clear();
        // A null intent means the consent button starts no activity; the UMP log entries show the
        // privacy-options request still ran to its result.
        assertEquals(null, click(activity, activity.findViewById(R.id.consentBtn)));
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").size() > 0);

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
        // Picking an option also dismisses the settings dialog.
        assertFalse(dialog.isShowing());

        Intent share = click(activity, settings(activity).findViewById(R.id.shareBtn));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The store share is wrapped in a chooser, so the link is read from the inner EXTRA_INTENT
        // rather than from the chooser itself.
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
        // The language list is started for a result, so it appears in the for-result queue rather
        // than in the one click reads.
        Intent language = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LanguageListActivity.class.getName(), target(language));
        // Feeding back RESULT_OK and draining the looper destroys this instance, which is how the
        // screen restarts to apply the new language.
        shadowOf(activity).receiveResult(language, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void revokeConsentShowsOnlyWhenThePrefSaysSo() {
        TrackerActivity activity = start();
        assertEquals(View.GONE, settings(activity).findViewById(R.id.cmp_revoke).getVisibility());
        // The ConsentRevoke flag is read each time the dialog opens, so setting it between two
        // opens changes what the second one shows.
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
        // From the set time, 20:30:14.5 two days before Christmas Eve, to the midnight that starts
        // it is 1 day 3 h 29 m 45.5 s. The fraction is dropped, giving 01, 03, 29 and 45.
        TrackerActivity activity = start();
        assertEquals(now.getTimeInMillis(), activity.currentMillis);
        assertEquals("01", activity.binding.daysText.getText().toString());
        assertEquals("03", activity.binding.hoursText.getText().toString());
        assertEquals("29", activity.binding.minutesText.getText().toString());
        assertEquals("45", activity.binding.secondsText.getText().toString());

        // Idling past the remaining time plus 2 s runs every tick through the target, and each
        // field then reads 00 instead of going negative.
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
        // 0.5 s to the next midnight plus 363 days (a 365-day year minus the two days before
        // Christmas Eve) shows 363. Days beyond two digits are not cut down.
        assertEquals("363", activity.binding.daysText.getText().toString());
    }

    // Instrumented so that the screen's System.currentTimeMillis() follows Robolectric's clock.
    @Test
    @Config(instrumentedPackages = "com.velredor.santa.santatracker.activity")
    public void countdownStaysAtZeroAllThroughChristmasEve() {
        Calendar now = Calendar.getInstance();
        now.set(2030, Calendar.DECEMBER, 24, 23, 59, 58);
        SystemClock.setCurrentTimeMillis(now.getTimeInMillis());
        TrackerActivity activity = start();
        // Two seconds before Christmas Eve ends, the display still reads zero, so the whole day
        // counts as arrived rather than rolling over to next year.
        assertEquals("00", activity.binding.daysText.getText().toString());
        assertEquals("00", activity.binding.hoursText.getText().toString());
        assertEquals("00", activity.binding.secondsText.getText().toString());
    }

    private static List<ConfettiView> confettiViews(TrackerActivity activity) {
        List<ConfettiView> views = new ArrayList<>();
        // A rain adds its ConfettiView as a direct child of the content root, so counting those
        // children counts the rains on screen.
        ViewGroup root = activity.findViewById(android.R.id.content);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof ConfettiView) {
                views.add((ConfettiView) root.getChildAt(i));
            }
        }
        return views;
    }

    // A piece's middle pixel: a palette colour, up to the rounding of its anti-aliased edge.
    private static boolean isPaletteColour(int pixel) {
        for (Object colour : App.getPaletteColors()) {
            int c = (Integer) colour;
            // Each channel may differ by up to 2 and alpha is ignored, which covers rounding at
            // the circle's blended edge.
            if (Math.abs(Color.red(c) - Color.red(pixel)) <= 2 && Math.abs(Color.green(c) - Color.green(pixel)) <= 2
                    && Math.abs(Color.blue(c) - Color.blue(pixel)) <= 2) {
                return true;
            }
        }
        return false;
    }

    // Half a second of a 60 Hz display, frame by frame.
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step moves the clock 16 ms; with the choreographer paused, that is what makes
            // each frame run.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    // Native graphics, so that the confetti bitmaps hold their pixels.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void confettiButtonRainsPaletteConfettiAfterTheAdAndTheNextTapEndsIt() throws Exception {
        TrackerActivity activity = start();
        // Frames come as the clock moves, as on a display, so the running confetti leaves idle time.
        ShadowChoreographer.setPaused(true);
        Button button = activity.findViewById(R.id.paletteBtn);
        assertEquals("Confetti", button.getText().toString());
        // The button goes through the interstitial with the 15 palette colours.
        click(activity, button);
        // The tap hands the interstitial a CallbackHolder whose kind and second field carry the
        // confetti request until the ad flow finishes.
        CallbackHolder entry = (CallbackHolder) InterstitialManager.getInstance().listener;
        assertEquals(22, entry.kind);
        int[] colours = (int[]) entry.second;
        assertEquals(15, colours.length);
        assertEquals(((Integer) App.getPaletteColors().get(14)).intValue(), colours[14]);
        // Idling one second lets the interstitial flow end and the rain start, leaving exactly one
        // running manager and one view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, activity.runningTasks.size());
        ConfettiManager first = activity.runningTasks.get(0);
        assertEquals(1, confettiViews(activity).size());
        ConfettiView firstView = confettiViews(activity).get(0);
        // The falling pieces are circles in the palette colours.
        Field pieces = ConfettiManager.class.getDeclaredField("confetti");
        pieces.setAccessible(true);
        Field image = BitmapConfetto.class.getDeclaredField("bitmap");
        image.setAccessible(true);
        List<?> falling = (List<?>) pieces.get(first);
        frames(30);
        // The 30 frames (480 ms) let pieces be generated, so the colour loop below does not pass
        // on an empty list.
        assertFalse(falling.isEmpty());
        for (Object piece : falling) {
            Bitmap bitmap = (Bitmap) image.get(piece);
            assertTrue(isPaletteColour(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
        }

        click(activity, button);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second tap ends the first rain: its view leaves the screen and a new rain runs.
        assertEquals(1, activity.runningTasks.size());
        // The running manager and the on-screen view are both new objects, and the counts stay at
        // one, so the first rain's view has been taken off the screen.
        assertNotSame(first, activity.runningTasks.get(0));
        assertEquals(1, confettiViews(activity).size());
        assertNotSame(firstView, confettiViews(activity).get(0));
    }

    /** Back shows the rating dialog until the user has rated. */
    private static Dialog rate(TrackerActivity activity, float stars) {
        // Precondition: no rating is stored yet, or Back opens the exit sheet instead and the
        // rating bar lookup fails. Submitting must dismiss the dialog.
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
        // Three stars opens a feedback dialog and starts no activity.
        Dialog rateDialog = rate(activity, 3);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback != rateDialog && feedback.isShowing());
        assertNotNull(feedback.findViewById(R.id.txtfeedbacktext));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // IsRate is cleared before the second Back press so that it shows the rating dialog again.
        VideoPrefs.putBoolean(activity, "IsRate", false);
        rate(activity, 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()), store.getData());
        // Five stars opens the store page and stores IsRate as true, which sends later Back
        // presses to the exit sheet.
        assertTrue(VideoPrefs.getBoolean(activity, "IsRate", false));
    }

    @Test
    public void backAfterRatingOpensTheExitSheet() {
        TrackerActivity activity = start();
        VideoPrefs.putBoolean(activity, "IsRate", true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The No button only dismisses the sheet; Yes, on a freshly opened sheet, finishes the
        // screen.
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
        // Robolectric has no Play Store, so the in-app review request fails and logs exactly one
        // entry under this tag. The update check leaves installListener null and starts nothing.
        assertEquals(1, ShadowLog.getLogsForTag("In-AppReview-Excep").size());
        assertEquals(null, activity.installListener);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyOptionOpensThePolicyPage() {
        TrackerActivity activity = start();
        Intent privacy = click(activity, settings(activity).findViewById(R.id.privacy_policy));
        // The captured intent builds the policy screen, whose WebView loads the policy URL
        // resource through an AdWebViewClient.
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getWebViewClient() instanceof app.drawing.AdWebViewClient);
    }
}
