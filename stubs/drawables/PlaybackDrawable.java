// Stand-in for Lottie LottieDrawable's internals used by its progress listener (R8-renamed).
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class PlaybackDrawable extends Drawable {
    public com.airbnb.lottie.AsyncUpdates updateMode;
    public com.airbnb.lottie.model.layer.CompositionLayer rootLayer;
    public final Animator animator = new Animator();

    public static class Animator {
        public float progress;

        public float getProgress() {
            return progress;
        }
    }

    /**
     * Draws nothing; Lottie renders the composition here.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Alpha is dropped; Lottie keeps it for drawing.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
