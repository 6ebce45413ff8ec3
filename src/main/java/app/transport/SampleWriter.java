/*
 * SampleWriter serves one of two roles, chosen by the constructor used. Built from a
 * SubtitleTrackOutput, accept encodes a batch of timed cues into bytes. It then writes them to the
 * output's delegate as one sample with a computed presentation time. Built from a StateSnapshot,
 * invoke adds target to the loaded-byte total and flags to the load-time total, both kept per
 * session key in a MetricsListener. Each method casts source to its own type, so calling the other
 * method on an instance throws ClassCastException.
 */
package app.transport;

import app.broadcast.Assertions;
import broadcast.Consumer;
import broadcast.ListenerEvent;
import broadcast.ParsableBytes;

import events.CueEncoder;

import java.util.HashMap;

import source.MediaPeriodId;

import subtitles.SubtitleTrackOutput;
import subtitles.TimedCues;

public final class SampleWriter implements ListenerEvent, Consumer {
    public final int flags;
    public final Object source;
    public final long target;

    /**
     * The last long argument is not stored.
     */
    public SampleWriter(StateSnapshot source, int flags, long target, long unused) {
        this.source = source;
        this.flags = flags;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        SubtitleTrackOutput output = (SubtitleTrackOutput) source;
        TimedCues cues = (TimedCues) value;
        // The output must already have a format, because its subsample offset is read below.
        Assertions.checkNotNull(output.currentFormat);
        byte[] bytes = CueEncoder.encode(cues.cues, cues.durationUs);
        ParsableBytes packet = output.scratch;
        packet.getClass();
        packet.reset(bytes, bytes.length);
        output.delegate.sampleData(bytes.length, packet);
        long presentationTime = target;
        // A start time equal to this sentinel keeps the sample at target, and the format must then
        // have no subsample offset. Otherwise, take target 1000 and start 500: with no offset
        // (Long.MAX_VALUE) the time is 1500, and with offset 200 it is 700, because target is
        // replaced.
        if (cues.startTimeUs == -9223372036854775807L) {
            Assertions.checkState(output.currentFormat.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long offset = output.currentFormat.subsampleOffsetUs;
            if (offset == Long.MAX_VALUE) {
                presentationTime += cues.startTimeUs;
            } else {
                presentationTime = cues.startTimeUs + offset;
            }
        }
        // The lowest flag bit is always set on top of the given flags.
        output.delegate.sampleMetadata(presentationTime, flags | 1, bytes.length, 0, null);
    }

    @Override
    public void invoke(Object listener) {
        StateSnapshot snapshot = (StateSnapshot) source;
        MetricsListener metrics = (MetricsListener) listener;
        HashMap loadTimes = metrics.loadTimeMs;
        HashMap loadedBytes = metrics.loadedBytes;
        MediaPeriodId periodId = snapshot.drmSession;
        // Snapshots with no period id add nothing to either map.
        if (periodId != null) {
            String key = metrics.sessionManager.sessionIdFor(snapshot.format, periodId);
            Long bytesSoFar = (Long) loadedBytes.get(key);
            Long timeSoFar = (Long) loadTimes.get(key);
            // A key seen for the first time starts from zero in both maps.
            loadedBytes.put(key, (bytesSoFar == null ? 0L : bytesSoFar.longValue()) + target);
            loadTimes.put(key, (timeSoFar != null ? timeSoFar.longValue() : 0L) + flags);
        }
    }

    public SampleWriter(SubtitleTrackOutput output, long target, int flags) {
        this.source = output;
        this.target = target;
        this.flags = flags;
    }
}
