// Stand-in for a Media3 audio-track event (not served).
package app.media;

public class AudioEvent {
}
