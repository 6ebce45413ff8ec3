/*
 * Keeps a sound switch, its icon and a stored flag in step: each toggle swaps the icon between the
 * on and off images, saves the checked state and passes it to the media manager.
 */
package com.velredor.santa.santatracker.drwaing;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.R;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageView icon;
    public final Context context;

    public SoundToggleListener(ImageView icon, Context context) {
        this.icon = icon;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            icon.setImageResource(R.drawable.sound_on);
        } else {
            icon.setImageResource(R.drawable.sound_off);
        }
        // mute_key stores true when the switch is checked, the same value the icon treats as sound
        // on.
        VideoPrefs.putBoolean(context, "mute_key", isChecked);
        media.MediaManager.setSoundOn(context, isChecked);
    }
}
