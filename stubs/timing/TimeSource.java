// Stand-in for an SDK-internal time adjuster interface (not served).
package timing;

public interface TimeSource {
    long adjustTime(long time);
}
