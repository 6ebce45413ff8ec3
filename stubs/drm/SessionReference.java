// Stand-in for Media3's DrmSessionManager.DrmSessionReference (not served).
package drm;

public interface SessionReference {
    SessionReference EMPTY = () -> { };

    void release();
}
