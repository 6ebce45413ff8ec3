package com.velredor.santa.santatracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.fragment.TrckingDataActivity;
import com.velredor.santa.santatracker.santacall.CallMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrackerActivityTest {

    private TrackerActivity start() {
        Intent intent = new Intent().putExtra("isFromSplash", true);
        TrackerActivity activity = Robolectric.buildActivity(TrackerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Intent click(TrackerActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuButtonsStartTheirScreens() {
        TrackerActivity activity = start();
        Intent map = click(activity, R.id.trackSantaBtn);
        assertEquals(TrckingDataActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(activity.currentMillis, map.getLongExtra("currentMilliSeco", -1));
        assertEquals(ColorActivity.class.getName(), click(activity, R.id.coloringBtn).getComponent().getClassName());
        assertEquals(CallMainActivity.class.getName(), click(activity, R.id.santaCallBtn).getComponent().getClassName());
        Intent share = click(activity, R.id.shareAppBtn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Intent more = click(activity, R.id.moreGamesBtn);
        assertNotNull(more);
        click(activity, R.id.consentBtn);
        click(activity, R.id.paletteBtn);
        click(activity, R.id.settingsBtn);
    }
}
