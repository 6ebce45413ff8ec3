// Stand-in for Media3's MediaCodecAudioRenderer AudioSinkListener (not served).
package app.sink;

public class SinkCallback {
    public Object owner;
}
