// Stand-in for the androidx R8-renamed internal h_2 (not served).
package androidx.recyclerview.widget;

public class h_2 extends android.animation.AnimatorListenerAdapter {
    public h_2(k_2 animator, i changeInfo, android.view.ViewPropertyAnimator animation, android.view.View view, int kind) {
    }
}
