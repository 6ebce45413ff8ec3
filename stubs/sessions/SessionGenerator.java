// Stand-in for a Firebase Sessions internal (TimeProvider) (not served).
package sessions;

public class SessionGenerator {
}
