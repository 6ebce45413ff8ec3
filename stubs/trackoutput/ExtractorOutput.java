// Stand-in for Media3's ExtractorOutput (not served).
package trackoutput;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
