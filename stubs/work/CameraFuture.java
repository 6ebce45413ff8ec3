// Stand-in for the CameraX internal CameraFuture (not served).
package work;

import java.util.concurrent.ExecutionException;

public class CameraFuture {
    public Object get() throws ExecutionException, InterruptedException {
        return value;
    }

    public Object value;
}
