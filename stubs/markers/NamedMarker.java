// Stand-in for a kotlinx.coroutines internal Symbol (not served).
package markers;

public class NamedMarker {
    public final String name;

    public NamedMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
