package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.facebook.fresco.animation.drawable.animator.AnimatedDrawable2ValueAnimatorHelper;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.progressindicator.DeterminateDrawable;

import drawables.PlaybackDrawable;
import drawables.UpdateMode;

import layers.LayerGroup;

import widget.ErrorInfo;

/**
 * One listener class serves several animations; X picks the branch and Y holds the object that
 * branch casts to, so the two must be passed as a matching pair.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int X;
    public final Object Y;

    public /* synthetic */ b_2(int type, Object target) {
        this.X = type;
        this.Y = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any X other than 0 to 3 falls to the default branch, which casts Y to PlaybackDrawable
        // and throws ClassCastException if Y is something else.
        switch (this.X) {
            case 0:
                ((ClippableRoundedCornerLayout) this.Y).updateCornerRadius((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                ((DeterminateDrawable) this.Y).invalidateSelf();
                return;
            case 2:
                ErrorInfo errorInfo = (ErrorInfo) this.Y;
                // The cast assumes the animator produces Float values, as from
                // ValueAnimator.ofFloat; an int animator would throw here.
                errorInfo.progress = (Float) valueAnimator.getAnimatedValue();
                // Only the error bounds are redrawn, so drawing outside them will not refresh on
                // each frame.
                errorInfo.invalidate(errorInfo.bounds);
                return;
            case 3:
                AnimatedDrawable2ValueAnimatorHelper.createAnimatorUpdateListener((Drawable) this.Y).onAnimationUpdate(valueAnimator);
                return;
            default:
                PlaybackDrawable drawable = (PlaybackDrawable) this.Y;
                UpdateMode updateMode = drawable.updateMode;
                // A null mode is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // redraw-only path.
                if (updateMode == null) {
                    updateMode = UpdateMode.AUTOMATIC;
                }
                // In ENABLED mode the drawable is just redrawn and the layer progress is not
                // pushed from here.
                if (updateMode == UpdateMode.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                LayerGroup layer = drawable.rootLayer;
                // Without a root layer there is nothing to advance, so the frame is ignored.
                if (layer != null) {
                    layer.setProgress(drawable.animator.getProgress());
                    return;
                }
                return;
        }
    }
}
