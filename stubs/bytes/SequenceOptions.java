// Stand-in for okio Options (okio not served).
package bytes;

public class SequenceOptions {
    public final ByteSequence[] sequences;

    private SequenceOptions(ByteSequence[] sequences) {
        this.sequences = sequences;
    }

    public static SequenceOptions of(ByteSequence[] sequences) {
        return new SequenceOptions(sequences);
    }
}
