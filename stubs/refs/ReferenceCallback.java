// Stand-in for the Firebase components/Crashlytics internal ReferenceCallback (not served).
package refs;

public interface ReferenceCallback {
    void clearReference(ValueProvider provider);
}
