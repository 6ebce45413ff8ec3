// Stand-in for androidx.fragment FragmentHostCallback holding its activity (R8-renamed); the renamed internal is not in the served jar.
package androidx.fragment.app;

public class u0_2 {
    public Object e;
}
