// Stand-in for an unidentified SDK matrix source (R8-renamed internal).
package matrices;

public class MatrixSource {
}
