// Stand-in for a CameraX internal ProcessCameraProvider state (not served).
package provider;

public class ProviderState {
    public final Object lock = new Object();

    public Object pending;

    public Object config;

    public Object initTask;
}
