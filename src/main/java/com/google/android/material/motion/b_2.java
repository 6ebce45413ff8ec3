package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.facebook.fresco.animation.drawable.animator.AnimatedDrawable2ValueAnimatorHelper;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.progressindicator.DeterminateDrawable;

import drawables.PlaybackDrawable;

import widget.ErrorInfo;

/**
 * One listener class serves several animations; kind picks the branch and target holds the
 * object that branch casts to, so the two must be passed as a matching pair.
 */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public /* synthetic */ b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any kind other than 0 to 3 falls to the default branch, which casts target to
        // PlaybackDrawable and throws ClassCastException if target is something else.
        switch (this.kind) {
            case 0:
                ((ClippableRoundedCornerLayout) this.target).updateCornerRadius((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                ((DeterminateDrawable) this.target).invalidateSelf();
                return;
            case 2:
                ErrorInfo errorInfo = (ErrorInfo) this.target;
                // The cast assumes the animator produces Float values, as from
                // ValueAnimator.ofFloat; an int animator would throw here.
                errorInfo.progress = (Float) valueAnimator.getAnimatedValue();
                // Only the error bounds are redrawn, so drawing outside them will not refresh on
                // each frame.
                errorInfo.invalidate(errorInfo.bounds);
                return;
            case 3:
                AnimatedDrawable2ValueAnimatorHelper.createAnimatorUpdateListener((Drawable) this.target).onAnimationUpdate(valueAnimator);
                return;
            default:
                PlaybackDrawable drawable = (PlaybackDrawable) this.target;
                AsyncUpdates updateMode = drawable.updateMode;
                // A null mode is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // redraw-only path.
                if (updateMode == null) {
                    updateMode = AsyncUpdates.AUTOMATIC;
                }
                // In ENABLED mode the drawable is just redrawn and the layer progress is not
                // pushed from here.
                if (updateMode == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                CompositionLayer layer = drawable.rootLayer;
                // Without a root layer there is nothing to advance, so the frame is ignored.
                if (layer != null) {
                    layer.setProgress(drawable.animator.getProgress());
                    return;
                }
                return;
        }
    }
}
