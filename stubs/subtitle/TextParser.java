// Stand-in for Media3's SubtitleParser (not served).
package subtitle;

import app.broadcast.ValueConsumer;

public interface TextParser {
    void parseWebvttSamples(byte[] data, int offset, int length, ParseOptions options, ValueConsumer output);

    ParsedSubtitle parseFrame(byte[] data, int offset, int length);

    void reset();
}
