// Stand-in for Crashlytics' CurrentTimeProvider (R8-renamed; Firebase not served).
package r7;

public class b_2 {
}
