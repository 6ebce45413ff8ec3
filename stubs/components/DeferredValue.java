// Stand-in for a Firebase components internal (Deferred) (not served).
package components;

public class DeferredValue {
}
