// Stand-in for the Google datatransport internal InstanceProvider (not served).
package providers;

public class InstanceProvider {
    public Object get() {
        return null;
    }
}
