/*
 * A callback that receives a name, an int code, a Throwable, raw bytes and a map.
 */
package app.events;

import java.util.Map;

public interface LogCallback {
    void log(String name, int code, Throwable throwable, byte[] data, Map map);
}
