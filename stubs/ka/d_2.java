// Stand-in for Play services' Feature (R8-renamed SDK internal).
package ka;

public class d_2 {
    public final String X;
    public final long version;

    public d_2(String name, long version) {
        this.X = name;
        this.version = version;
    }

    public long e() {
        return version;
    }
}
