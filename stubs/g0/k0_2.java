// Stand-in for CameraX CameraStateRegistry.CameraRegistration (R8-renamed SDK internal).
package g0;

public class k0_2 {
    public c0_2 a;
}
