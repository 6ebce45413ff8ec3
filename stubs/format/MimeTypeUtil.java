// Stand-in for a Media3 internal (MimeTypes.normalizeMimeType) (not served).
package format;

public final class MimeTypeUtil {
    /**
     * Returns the type as given; Media3's normalizeMimeType maps some aliases to standard types.
     */
    public static String normalize(String mimeType) {
        return mimeType;
    }
}
