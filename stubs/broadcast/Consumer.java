// Stand-in for Media3's Consumer (not served).
package broadcast;

public interface Consumer {
    void accept(Object value);
}
