// Stand-in for CameraX's Observable.Observer (not served).
package observable;

public interface Observer {
}
