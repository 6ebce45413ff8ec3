// Stand-in for Firebase RTDB LeafNode (R8-renamed SDK internal).
package rd;

public abstract class o_2 implements s_2 {
    public String b(int version) {
        return "";
    }
}
