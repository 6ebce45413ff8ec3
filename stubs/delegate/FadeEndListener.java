// Stand-in for appcompat's action-mode fade-out ViewPropertyAnimatorListener (R8 merged lambda class).
package delegate;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class FadeEndListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;

    public FadeEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    /**
     * Empty; appcompat's listener clears the delegate's fade animation here.
     */
    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
