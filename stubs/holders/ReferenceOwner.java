// Stand-in for the Firebase components/Crashlytics internal ReferenceOwner (not served).
package holders;

public class ReferenceOwner {
    public Object reference;
}
