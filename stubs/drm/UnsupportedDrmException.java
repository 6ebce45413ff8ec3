// Stand-in for Media3's UnsupportedDrmException (not served).
package drm;

public class UnsupportedDrmException extends Exception {
}
