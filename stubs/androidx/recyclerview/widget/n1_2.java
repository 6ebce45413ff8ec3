// Stand-in for androidx.recyclerview ViewHolder (R8-renamed); the renamed internal is not in the served jar.
package androidx.recyclerview.widget;

public class n1_2 {
    public android.view.View itemView;
}
