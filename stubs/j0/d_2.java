// Stand-in for the CameraX internal d_2 (not served).
package j0;

public class d_2 {
    public f1.i Y;
}
