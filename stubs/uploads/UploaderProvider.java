// Stand-in for datatransport's Uploader provider (not served).
package uploads;

public interface UploaderProvider {
    Object get();
}
