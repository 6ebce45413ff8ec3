// Stand-in for the media3 (ExoPlayer) internal Throttle (not served).
package app.coloring;

public class Throttle {
    public Object player;
    public android.widget.PopupWindow settingsWindow;

    public android.content.Context getContext() {
        return null;
    }

    public static void applyValue(Throttle throttle, float value) {
    }

    public static void flush() {
    }
}
