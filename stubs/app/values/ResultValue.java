// Stand-in for an R8-merged SDK internal ResultValue (not served).
package app.values;

public class ResultValue {
    public ResultValue(Object a0) {
    }
}
