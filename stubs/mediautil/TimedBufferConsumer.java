// Stand-in for the media3 (ExoPlayer) internal TimedBufferConsumer (not served).
package mediautil;

public interface TimedBufferConsumer {
    void dispatchEvent(long timeUs, ParsableBuffer buffer);
}
