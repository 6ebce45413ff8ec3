// Stand-in for the androidx R8-renamed internal n1_2 (not served).
package androidx.recyclerview.widget;

public class n1_2 {
    public android.view.View itemView;
}
