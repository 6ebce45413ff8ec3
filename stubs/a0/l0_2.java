// Stand-in for an R8-renamed CameraX callback type (not served).
package a0;

public class l0_2 {
}
