// Stand-in for Firebase RTDB ChildrenNode (R8-renamed SDK internal).
package rd;

public abstract class f_2 implements s_2 {
    public void i(Object visitor, boolean includePriority) {
    }
}
