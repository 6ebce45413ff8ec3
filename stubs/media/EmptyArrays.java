// Stand-in for Media3 Util.EMPTY_BYTE_ARRAY (media3 not served).
package media;

public final class EmptyArrays {
    public static final byte[] BYTES = new byte[0];
}
