// Stand-in for a library default value holder (not served).
package rates;

public class SampleRate {
    public static final Object DEFAULT = new Object();
}
