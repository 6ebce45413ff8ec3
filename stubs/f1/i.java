// Stand-in for the CameraX internal i (not served).
package f1;

public class i {
}
