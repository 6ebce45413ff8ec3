/*
 * Single-method callback through which a CallbackResult is passed on.
 */
package app.tasks;

public interface ResultCallback {
    void onResult(CallbackResult resultObject);
}
