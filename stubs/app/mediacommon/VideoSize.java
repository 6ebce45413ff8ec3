// Stand-in for Media3's VideoSize (not served).
package app.mediacommon;

public class VideoSize {
}
