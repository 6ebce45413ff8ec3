// Stand-in for a Firebase Sessions internal (session config) (not served).
package sessions;

public class SessionConfig {
}
