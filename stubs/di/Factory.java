// Stand-in for the Google datatransport internal Factory (not served).
package di;

public interface Factory {
    Object get();
}
