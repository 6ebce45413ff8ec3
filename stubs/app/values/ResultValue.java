// Stand-in for a coroutine/future sentinel value holder (ResultValue) (not served).
package app.values;

public class ResultValue {
    public ResultValue(Object a0) {
    }
}
