/*
 * Immutable pair of a name and an integer version; both are set once by the constructor.
 */
package santa.appset;

public final class NamedVersion {
    public final String name;

    public final int version;

    public NamedVersion(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
