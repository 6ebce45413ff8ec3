// Stand-in for CameraX StreamSharing (R8-renamed; CameraX not served).
package s0;

public class e_2 extends app.tasks.s1_2 {
}
