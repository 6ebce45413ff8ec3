// Stand-in for the media3 (ExoPlayer) internal PlayerView (not served).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    public Object player;
    public boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    /**
     * Only stores it; media3 also checks the thread and attaches listeners.
     */
    public void setPlayer(Object player) {
        this.player = player;
    }

    public static void a(Object a0, Object a1) {
    }
}
