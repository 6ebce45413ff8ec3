// Stand-in for the CameraX internal ActivityHolder (not served).
package app.holders;

public class ActivityHolder {
    public Object target;
}
