// Stand-in for the Google Play services base/tasks internal k_2 (not served).
package pb;

public class k_2 {
    public Completion t0;
    public Continuation Z;

    public static class Completion {
        public void m(Exception error) {
        }

        public void n(Object result) {
        }

        public void o() {
        }
    }

    public static class Continuation {
        public Object b(o_2 task) throws Exception {
            return null;
        }
    }
}
