// Stand-in for the CameraX internal ListFuture (not served).
package app.tasks3;

public class ListFuture {
    public Object completer;
}
