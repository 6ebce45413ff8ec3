// Stand-in for Media3's DefaultAudioSink (not served).
package app.media;

public class AudioOutput {
}
