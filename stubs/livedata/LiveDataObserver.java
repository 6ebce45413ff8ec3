// Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter (not served).
package livedata;

public class LiveDataObserver implements observable.Observer {
    public void accept(Object a0) {
    }
}
