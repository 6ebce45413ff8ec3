package callbacks;

import android.content.Context;

import media.MediaManager;

// The background-sound dialog: the dialog (first) and its track list adapter (second).
public class CallbackHolder {
    public Object first;
    public Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Plays the track at position as the background music.
    public static void selectAudio(Context context, int position) {
        MediaManager.selectAudio(context, position);
    }
}
