/*
 * Immutable value that holds a primary and a secondary timeline, each with its period id and type
 * code, plus start, end, position and buffered figures. Equality and hashing cover all ten fields,
 * so snapshots built from the same arguments are equal and hash alike.
 */
package app.transport;

import java.util.Objects;

import media.Timeline;

import source.MediaPeriodId;

public final class StateSnapshot {
    public final long bufferedUs;
    public final Timeline format;
    public final MediaPeriodId drmSession;
    public final long positionUs;
    public final Timeline secondaryFormat;
    public final MediaPeriodId secondaryDrmSession;
    public final int trackType;
    public final long startTimeUs;
    public final long endTimeUs;
    public final int secondaryType;

    /**
     * The arguments follow a different order from the field declarations: start time, primary
     * timeline, type, period id, end time, then the secondary timeline, type and period id, then
     * position and buffered.
     */
    public StateSnapshot(long startTimeUs, Timeline format, int trackType, MediaPeriodId drmSession, long endTimeUs, Timeline secondaryFormat, int secondaryType, MediaPeriodId secondaryDrmSession, long positionUs, long bufferedUs) {
        this.startTimeUs = startTimeUs;
        this.format = format;
        this.trackType = trackType;
        this.drmSession = drmSession;
        this.endTimeUs = endTimeUs;
        this.secondaryFormat = secondaryFormat;
        this.secondaryType = secondaryType;
        this.secondaryDrmSession = secondaryDrmSession;
        this.positionUs = positionUs;
        this.bufferedUs = bufferedUs;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Only an object of exactly this class can be equal; null or any other type gives false.
        if(other == null || this.getClass() != other.getClass()) {
            return false;
        }
        StateSnapshot snapshot = (StateSnapshot)other;
        // Primitive fields are compared first. Objects.equals treats two null references as equal,
        // so snapshots with absent timelines or period ids can still match.
        return this.startTimeUs == snapshot.startTimeUs && this.trackType == snapshot.trackType && this.endTimeUs == snapshot.endTimeUs && this.secondaryType == snapshot.secondaryType && this.positionUs == snapshot.positionUs && this.bufferedUs == snapshot.bufferedUs && Objects.equals(this.format, snapshot.format) && Objects.equals(this.drmSession, snapshot.drmSession) && Objects.equals(this.secondaryFormat, snapshot.secondaryFormat) && Objects.equals(this.secondaryDrmSession, snapshot.secondaryDrmSession);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal snapshots always produce equal
        // hashes.
        return Objects.hash(new Object[]{Long.valueOf(this.startTimeUs), this.format, Integer.valueOf(this.trackType), this.drmSession, Long.valueOf(this.endTimeUs), this.secondaryFormat, Integer.valueOf(this.secondaryType), this.secondaryDrmSession, Long.valueOf(this.positionUs), Long.valueOf(this.bufferedUs)});
    }
}
