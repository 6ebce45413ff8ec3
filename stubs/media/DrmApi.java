// Stand-in for Media3's DrmSession (not served).
package media;

public interface DrmApi {
}
