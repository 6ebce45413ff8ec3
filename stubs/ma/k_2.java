// Stand-in for the Google Play services base/tasks internal k_2 (not served).
package ma;

public class k_2 extends e_2 {
    public boolean Y;
    public ka.e_2 u0;

    public java.util.concurrent.atomic.AtomicReference Z = new java.util.concurrent.atomic.AtomicReference();

    public Manager w0;

    public static class Manager {
        public android.os.Handler D0;

        public void g(Object connectionResult, int clientId) {
        }
    }
}
