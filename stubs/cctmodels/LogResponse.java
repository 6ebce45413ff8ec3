// Stand-in for the Google datatransport internal LogResponse (not served).
package cctmodels;

public class LogResponse {
    public static Object fromJson(Object a0) {
        return null;
    }
}
