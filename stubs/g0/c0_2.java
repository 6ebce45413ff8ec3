// Stand-in for CameraX CameraInternal.State (R8-renamed SDK internal).
package g0;

public enum c0_2 {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}
