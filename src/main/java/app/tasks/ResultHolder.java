/*
 * Holds one shared ResultValue, built once around a new Object token.
 */
package app.tasks;

import app.values.ResultValue;

public interface ResultHolder {
    public static final ResultValue sharedValue = createSharedValue();

    static ResultValue createSharedValue() {
        Object token = new Object();
        return new ResultValue(token);
    }
}
