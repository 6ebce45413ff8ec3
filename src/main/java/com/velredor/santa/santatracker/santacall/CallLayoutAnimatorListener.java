/*
 * Resizes the call screen's camera preview on each animation frame. The width stays fixed and the
 * height comes from the animator's current integer value.
 */
package com.velredor.santa.santatracker.santacall;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.velredor.santa.santatracker.R;

public final class CallLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReceiveVideoCall call;
    public final int width;

    public CallLayoutAnimatorListener(ReceiveVideoCall call, int width) {
        this.call = call;
        this.width = width;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = ReceiveVideoCall.INITIAL_STATE;
        ReceiveVideoCall receiveVideoCall = this.call;
        // The animator is built with ValueAnimator.ofInt, so the animated value is an Integer and
        // the cast holds.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // New params are created on every frame instead of editing the old ones, so the rules and
        // margins must be set again each time.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.width, intValue);
        // Pins the preview to the parent's bottom and end edges.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The left, top and right margins use _15sdp and the bottom uses _20sdp. Each is converted
        // from the resource to whole pixels by truncation.
        int dimension = (int) receiveVideoCall.getResources().getDimension(R.dimen._15sdp);
        int dimension2 = (int) receiveVideoCall.getResources().getDimension(R.dimen._15sdp);
        int dimension3 = (int) receiveVideoCall.getResources().getDimension(R.dimen._15sdp);
        layoutParams.setMargins(dimension, dimension2, dimension3, (int) receiveVideoCall.getResources().getDimension(R.dimen._20sdp));
        // Setting the params requests a new layout pass on every frame.
        receiveVideoCall.cameraPreview.setLayoutParams(layoutParams);
    }
}
