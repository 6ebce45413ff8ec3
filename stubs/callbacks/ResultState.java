// Stand-in for a Play services tasks internal (not served).
package callbacks;

public class ResultState {
    public Target target;

    public interface Target {
        void refresh();
    }
}
