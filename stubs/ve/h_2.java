// Stand-in for the Firebase Sessions settings serializer (R8-renamed SDK internal).
package ve;

public class h_2 {
    public static final h_2 a = new h_2();
}
