// Stand-in for a Google Analytics for Firebase (measurement) internal (component base) (not served).
package base;

public class HostComponent {
    public Object host;
}
