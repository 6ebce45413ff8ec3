/*
 * Pairs a SampleSource with a fixed start and end time. elapsed is the only mutable field and
 * starts at zero.
 */
package app.media;

import app.mediacommon.SampleSource;

public final class TimedSample {
    public long elapsed;
    public final SampleSource      source;
    public final long       startTime;
    public final long       endTime;

    public TimedSample(SampleSource snapshot, long startTime, long endTime) {
        this.source         = snapshot;
        this.startTime = startTime;
        this.endTime   = endTime;
    }

}
