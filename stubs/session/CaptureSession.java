// Stand-in for a CameraX internal (Camera2 CaptureSession) (not served).
package session;

public class CaptureSession {
    public final Object lock = new Object();
    public final Opener opener = new Opener();
    public Object state;

    public void finishClose() {
    }

    public static class Opener {
        public void stop() {
        }
    }
}
