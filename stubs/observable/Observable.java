// Stand-in for CameraX's Observable (not served).
package observable;

public interface Observable {
    void addObserver(java.util.concurrent.Executor executor, Observer observer);

    void removeObserver(Observer observer);
}
