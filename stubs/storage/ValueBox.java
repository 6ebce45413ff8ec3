// Stand-in for a small value holder of an SDK internal (not served).
package storage;

public class ValueBox {
    public Object value;
}
