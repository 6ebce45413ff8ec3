// Stand-in for the media3-ui PlayerControlView (Throttle) (not served).
package app.coloring;

public class Throttle {
    public Object player;
    public android.widget.PopupWindow settingsWindow;

    /**
     * Gives null here, while a real PlayerControlView returns its Context.
     */
    public android.content.Context getContext() {
        return null;
    }

    // Static: ItemClickListener calls Throttle.applyValue(throttle, speed).
    public static void applyValue(Throttle throttle, float value) {
    }

    public void flush() {
    }
}
