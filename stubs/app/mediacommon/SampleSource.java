// Stand-in for a Media3 sample source (not served).
package app.mediacommon;

public class SampleSource {
}
