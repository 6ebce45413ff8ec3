// Stand-in for the media3 (ExoPlayer) internal CountryCodes (not served).
package app.locale;

public class CountryCodes {
    public static String normalize(Object a0) {
        return null;
    }
}
