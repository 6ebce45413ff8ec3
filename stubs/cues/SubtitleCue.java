// Stand-in for a Media3 internal (Cue) (not served).
package cues;

import android.graphics.Bitmap;
import android.text.Layout;

public class SubtitleCue {
    /**
     * Keeps none of its arguments, unlike Media3's Cue.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment alignment, Layout.Alignment multiAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
    }
}
