package media;

import android.content.Context;
import android.media.MediaPlayer;

import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.drwaing.SoundModel;

// The background music: one looping MediaPlayer over the chosen entry of App.sounds
// (pref "audio_pos").
public class MediaManager {
    public static MediaManager instance;

    public final Context context;
    public MediaPlayer mediaPlayer;
    public int position = -1;

    private MediaManager(Context context) {
        // The application context, so the singleton does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized MediaManager getInstance(Context context) {
        // Synchronized so two first calls cannot create two managers and two players.
        if (instance == null) {
            instance = new MediaManager(context);
            // mute_key true means sound on, and on is the default; with sound off no player is
            // created at start.
            if (VideoPrefs.getBoolean(context, "mute_key", true)) {
                instance.load(VideoPrefs.getInt(context, "audio_pos", 0));
            }
        }
        return instance;
    }

    // Switches to track position and plays it at once; with the sound switched off (pref
    // "mute_key" false) it loads nothing, so only the saved choice changes.
    public static void selectAudio(Context context, int position) {
        MediaManager manager = getInstance(context);
        if (!VideoPrefs.getBoolean(context, "mute_key", true)) {
            return;
        }
        manager.load(position);
        if (manager.mediaPlayer != null) {
            manager.mediaPlayer.start();
        }
    }

    // The sound switch: off releases the music, so a return to the foreground finds none to start;
    // on plays the chosen track again.
    public static void setSoundOn(Context context, boolean on) {
        MediaManager manager = getInstance(context);
        if (!on) {
            manager.release();
        } else if (manager.mediaPlayer == null || !manager.mediaPlayer.isPlaying()) {
            selectAudio(context, VideoPrefs.getInt(context, "audio_pos", 0));
        }
    }

    private void load(int position) {
        // The old player is always released first, so an invalid position leaves no music playing
        // and keeps the previous position.
        release();
        if (App.sounds == null || position < 0 || position >= App.sounds.size()) {
            return;
        }
        this.position = position;
        // MediaPlayer.create returns null when the resource cannot be prepared; callers check for
        // that.
        mediaPlayer = MediaPlayer.create(context, ((SoundModel) App.sounds.get(position)).rawRes);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void pauseAll() {
        if (instance != null) {
            instance.pause();
        }
    }

    // Stops the music and readies the track again, so it can resume later from the start.
    public static void prepare() {
        if (instance != null && instance.mediaPlayer != null) {
            // Reloading releases the player and creates a fresh one at the start of the track; it
            // is not started here.
            instance.load(instance.position);
        }
    }
}
