// Stand-in for the Gson internal ReflectionUtil (not served).
package reflection;

public class ReflectionUtil {
    public static records.RecordHelper recordHelper;

    /**
     * Returns 0 here; Gson's returns a String describing the constructor.
     */
    public static long constructorToString(Object a0) {
        return 0;
    }
}
