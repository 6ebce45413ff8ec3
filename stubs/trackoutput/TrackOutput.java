// Stand-in for Media3's TrackOutput (not served).
package trackoutput;

public interface TrackOutput {
    void format(format.Format format);

    void sampleData(int length, Object data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
