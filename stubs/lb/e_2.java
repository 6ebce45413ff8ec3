// Stand-in for the Google Analytics for Firebase (measurement) internal e_2 (not served).
package lb;

public class e_2 {
    public Value Z;
    public String X;

    public static class Value {
        public Object e() {
            return null;
        }
    }
}
