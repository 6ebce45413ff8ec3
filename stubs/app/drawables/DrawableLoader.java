// Stand-in for Glide's private DrawableDecoderCompat.getDrawable(Context, Context, int, Theme).
package app.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

public final class DrawableLoader {
    public static Drawable loadDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return DrawableDecoderCompat.getDrawable(targetContext, id, theme);
    }
}
