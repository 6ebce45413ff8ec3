// Stand-in for an unidentified library error handler (not served).
package errors;

public interface ErrorHandler {
    Object onError(HandlerException exception);
}
