package callbacks;

import android.content.Context;

import media.MediaManager;

// The background-sound dialog: the dialog (first) and its track list adapter (second).
public class CallbackHolder implements ads.InterstitialListener {
    /**
     * Roles depend on the constructor. They are either the dialog and its adapter, or for kind 22
     * a MenuClickListener and an int[] of colours.
     */
    public Object first;
    public Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Kind 22: the home screen's interstitial (menu button 6) with its 15 palette colours.
    public int kind;

    public CallbackHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The background-sound dialog of the settings screen, started from this activity.
    public static CallbackHolder from(android.app.Activity activity) {
        // first is the activity until show() replaces it with the dialog.
        return new CallbackHolder(activity, null);
    }

    // Builds and shows the dialog: sound on/off, the track list (first = dialog, second = its
    // adapter) and a done button that hands the dialog to resultListener.
    public void show(Context context, com.velredor.santa.santatracker.drwaing.DialogCallback resultListener) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.velredor.santa.santatracker.R.layout.sound_picker_dialog);
        app.coloring.ColoringAdapter adapter = new app.coloring.ColoringAdapter(5);
        adapter.items = context;
        adapter.extra = com.velredor.santa.santatracker.App.sounds;
        // Marks the stored track; 0 when nothing is stored.
        adapter.selectedIndex = com.bumptech.glide.VideoPrefs.getInt(context, "audio_pos", 0);
        adapter.owner = new app.events.MultiTypeHolder(8, this, context);
        // Set before the dialog is shown, so the row handler and the done button, which both hold
        // this instance, see the dialog and the adapter.
        this.first = dialog;
        this.second = adapter;
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(com.velredor.santa.santatracker.R.id.sound_list);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        list.setAdapter(adapter);
        android.widget.CompoundButton toggle = dialog.findViewById(com.velredor.santa.santatracker.R.id.sound_toggle);
        android.widget.ImageView toggleIcon = dialog.findViewById(com.velredor.santa.santatracker.R.id.sound_toggle_icon);
        // The listener is attached before setChecked. Restoring a state that differs from the
        // layout's therefore also runs it and updates the icon.
        toggle.setOnCheckedChangeListener(new com.velredor.santa.santatracker.drwaing.SoundToggleListener(toggleIcon, context));
        // Reads as true when nothing is stored.
        toggle.setChecked(com.bumptech.glide.VideoPrefs.getBoolean(context, "mute_key", true));
        dialog.findViewById(com.velredor.santa.santatracker.R.id.sound_done).setOnClickListener(new com.velredor.santa.santatracker.drwaing.ClickHandler(0, this, resultListener));
        dialog.show();
    }

    // Plays the track at position as the background music.
    public static void selectAudio(Context context, int position) {
        MediaManager.selectAudio(context, position);
    }

    // Kind 22: any progress dialog is hidden when the interstitial is ready, fails or closes.
    @Override
    public void onAdLoading() {
    }

    @Override
    public void onAdReady() {
        helpers.TrackingCrypto.dismissProgress();
    }

    @Override
    public void onAdFailed() {
        helpers.TrackingCrypto.dismissProgress();
    }

    @Override
    public void onAdClosed() {
        helpers.TrackingCrypto.dismissProgress();
        // Other kinds only dismiss the progress.
        if (kind == 22) {
            // After the ad, confetti in the palette colours rains over the home screen until the
            // next tap of the button or another screen ends it.
            com.velredor.santa.santatracker.activity.TrackerActivity activity = ((app.santa.clicklisteners.MenuClickListener) first).activity;
            android.view.ViewGroup root = activity.findViewById(android.R.id.content);
            // first must be a MenuClickListener and second an int[] of colours. The infinite
            // confetti is kept in runningTasks so it can be stopped later.
            activity.runningTasks.add(com.github.jinatonic.confetti.CommonConfetti.rainingConfetti(root, (int[]) second).infinite());
        }
    }
}
