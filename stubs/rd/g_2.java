// Stand-in for Firebase RTDB CompoundHash child visitor (R8-renamed SDK internal).
package rd;

public class g_2 {
    public final h_2 builder;

    public g_2(h_2 builder) {
        this.builder = builder;
    }
}
