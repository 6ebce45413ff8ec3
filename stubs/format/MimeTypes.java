// Stand-in for Media3's MimeTypes (not served).
package format;

public final class MimeTypes {
    /**
     * Returns the type as given; Media3's normalizeMimeType maps some aliases to standard types.
     */
    public static String normalize(String mimeType) {
        return mimeType;
    }
}
