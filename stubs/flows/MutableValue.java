// Stand-in for kotlinx MutableStateFlow (not served).
package flows;

public class MutableValue extends RequestParams {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
