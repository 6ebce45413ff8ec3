// Stand-in for Media3's AudioProcessor (not served).
package audio;

public interface AudioProcessor {
    java.nio.ByteBuffer EMPTY_BUFFER = java.nio.ByteBuffer.allocateDirect(0).order(java.nio.ByteOrder.nativeOrder());
}
