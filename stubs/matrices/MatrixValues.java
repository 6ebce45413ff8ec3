// Stand-in for an unidentified SDK 3x3 matrix (R8-renamed internal).
package matrices;

public class MatrixValues {
    public final float[] values = new float[9];
}
