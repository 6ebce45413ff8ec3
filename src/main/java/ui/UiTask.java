package ui;

import android.graphics.drawable.Drawable;

import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.santacall.BitmapLoadListener;

/**
 * A step run on the UI thread. Kind 9: the coloring page loaded for ColorActivity is shown.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object value;
    public final boolean flag;

    public UiTask(int kind, Object source, Object value, boolean flag) {
        this.kind = kind;
        this.source = source;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only kind 9 acts. source must be a BitmapLoadListener whose target is the ColorActivity,
        // and value must be a Drawable, or a cast throws; flag is not read here.
        if (kind == 9) {
            ((ColorActivity) ((BitmapLoadListener) source).target).onDrawingLoaded((Drawable) value);
        }
    }
}
