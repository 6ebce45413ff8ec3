// Stand-in for Media3's TS SectionPayloadReader (not served).
package app.transport2;

import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;
import trackoutput.ExtractorOutput;

public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray data);
}
