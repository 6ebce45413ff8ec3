// Stand-in for Media3's DataSource (not served).
package source;

public interface DataSource {
}
