// Stand-in for the CameraX internal Resolver (not served).
package futures;

public interface Resolver {
    Object deinit(completer.Completer completer);
}
