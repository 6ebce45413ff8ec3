// Stand-in for a Firebase datatransport internal (config factory) (not served).
package events;

public class ConfigFactory {
    public final int kind;

    public ConfigFactory(int kind) {
        this.kind = kind;
    }
}
