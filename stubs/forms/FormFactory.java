// Stand-in for a UMP consent SDK internal provider (not served).
package forms;

public class FormFactory {
    public FormFactory(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
