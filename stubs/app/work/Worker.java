// Stand-in for an unidentified R8-merged worker (Worker) (not served).
package app.work;

public class Worker {
    public void process() {
    }
}
