// Stand-in for Media3's DrmSessionEventListener.EventDispatcher (not served).
package drm;

public interface DrmEventListener {
}
