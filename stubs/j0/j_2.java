// Stand-in for the CameraX internal j_2 (not served).
package j0;

public class j_2 {
}
