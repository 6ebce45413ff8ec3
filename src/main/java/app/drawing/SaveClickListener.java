/*
 * Handles SaveActivity button taps, picking the reaction by the action code given at construction.
 * Every branch first plays sound 1 through DispatchWrapper. Code 0 then calls the activity's
 * actionHandler directly, while code 1 and all other codes show an interstitial through
 * InterstitialManager.
 */
package app.drawing;

import android.view.View;

import app.actions.ActionCallback;
import app.santa.wrapper.DispatchWrapper;
import ads.InterstitialManager;
import com.velredor.santa.santatracker.drwaing.activity.SaveActivity;

public final class SaveClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SaveActivity activity;

    public SaveClickListener(SaveActivity saveActivity, int action) {
        this.action = action;
        this.activity = saveActivity;
    }

    @Override
    public final void onClick(View v) {
        SaveActivity savea = this.activity;
        // Code 1 and the default branch differ only in the callback passed to showAd: a
        // DispatchWrapper with code 17 or an ActionCallback with code 16, each built with this
        // listener.
        switch (action) {
            case 0: {
                int state = SaveActivity.screenState;
                DispatchWrapper.getInstance(savea).playSound(savea, 1);
                savea.actionHandler.perform();
                break;
            }
            case 1: {
                int state = SaveActivity.screenState;
                DispatchWrapper.getInstance(savea).playSound(savea, 1);
                InterstitialManager.getInstance().showAd(savea, new DispatchWrapper(17, this), true, false);
                break;
            }
            default: {
                int state = SaveActivity.screenState;
                DispatchWrapper.getInstance(savea).playSound(savea, 1);
                InterstitialManager.getInstance().showAd(savea, new ActionCallback(16, this), true, false);
                break;
            }
        }
    }
}
