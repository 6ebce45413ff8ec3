// Stand-in for an unidentified library handler exception (not served).
package errors;

public class HandlerException extends Exception {
}
