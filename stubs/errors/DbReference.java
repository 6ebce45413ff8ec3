// Stand-in for Firebase RTDB DatabaseReference (R8-renamed internal).
package errors;

public class DbReference {
    public String key;

    public String keyName() {
        return key;
    }
}
