// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext (not served).
package protobuf;

public class StreamEncoder {
    public StreamEncoder(java.io.OutputStream out, java.util.Map encoders, java.util.Map valueEncoders, encoders.ObjectEncoder fallback) {
    }
}
