/*
 * Immutable pair of start and end long values. Nothing checks that start comes before end.
 */
package santa.route;

public final class TimeRange {
    public final long start;

    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
