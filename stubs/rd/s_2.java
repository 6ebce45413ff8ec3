// Stand-in for Firebase RTDB snapshot Node (R8-renamed SDK internal).
package rd;

public interface s_2 {
    boolean n();

    boolean isEmpty();

    String b(int version);
}
