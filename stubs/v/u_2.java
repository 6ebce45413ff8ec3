// Stand-in for CameraX SessionConfigurationCompat (R8-renamed SDK internal).
package v;

public class u_2 {
    public t_2 a;
}
