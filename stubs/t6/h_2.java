// Stand-in for an unidentified SDK builder (R8-renamed SDK internal): c(source, values).a().
package t6;

public class h_2 {
    public final Object source;
    public final int[] values;

    public h_2(Object source, int[] values) {
        this.source = source;
        this.values = values;
    }

    public static h_2 c(Object source, int[] values) {
        return new h_2(source, values);
    }

    public Object a() {
        return source;
    }
}
