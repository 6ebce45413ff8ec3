// Stand-in for Media3's DrmSession.DrmSessionException (not served).
package drm;

public class DrmSessionException extends Exception {
    public final int errorCode;

    public DrmSessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
