/*
 * Keeps the chosen call delay in step with the timer spinner. The item position indexes
 * timerDurationsMs, and the value is set on the activity and saved under timerForCall in the
 * shared preferences.
 */
package com.velredor.santa.santatracker.santacall;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import prefs.AppPrefs;

public final class TimerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CallMainActivity activity;

    public TimerSpinnerListener(CallMainActivity callMainActivity) {
        this.activity = callMainActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CallMainActivity callMainActivity = this.activity;
        // The position must lie within timerDurationsMs, so the array has to match the spinner
        // items in length and order.
        int callTimerDelayMs = callMainActivity.timerDurationsMs[position];
        callMainActivity.selectedTimer = callTimerDelayMs;
        SharedPreferences preferences = AppPrefs.preferences;
        // If preferences are not set up yet, they are initialized and this selection is not saved.
        // The activity still holds it in selectedTimer.
        if (preferences == null) {
            AppPrefs.init(callMainActivity);
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("timerForCall", callTimerDelayMs);
        // apply writes the change without blocking the UI thread.
        edit.apply();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
