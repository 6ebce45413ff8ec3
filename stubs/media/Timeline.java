// Stand-in for Media3's Timeline (not served).
package media;

public class Timeline {
}
