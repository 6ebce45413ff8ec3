// Stand-in for Media3 PsBinarySearchSeeker.peekIntAtPosition (media3 not served).
package parsing;

public final class StartCodes {
    public static int peekIntAt(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
