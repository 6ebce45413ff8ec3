// Stand-in for Media3 Util.EMPTY_BYTE_ARRAY (not served).
package broadcast;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
