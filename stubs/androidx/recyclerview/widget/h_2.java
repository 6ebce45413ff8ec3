// Stand-in for androidx.recyclerview DefaultItemAnimator change-animation listener (R8-renamed); the renamed internal is not in the served jar.
package androidx.recyclerview.widget;

public class h_2 extends android.animation.AnimatorListenerAdapter {
    public h_2(k_2 animator, i changeInfo, android.view.ViewPropertyAnimator animation, android.view.View view, int kind) {
    }
}
