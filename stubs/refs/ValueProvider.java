// Stand-in for the Firebase components/Crashlytics internal ValueProvider (not served).
package refs;

public class ValueProvider {
    public Object get() {
        return null;
    }
}
