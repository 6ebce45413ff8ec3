// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (not served).
package errors;

public class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
