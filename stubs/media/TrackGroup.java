// Stand-in for Media3's TrackGroup (not served).
package media;

public class TrackGroup {

}
