// Stand-in for an R8-merged SDK internal Worker (not served).
package app.work;

public class Worker {
    public void process() {
    }
}
