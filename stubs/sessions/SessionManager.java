// Stand-in for a Firebase Sessions internal (session manager) (not served).
package sessions;

public class SessionManager {
    public SessionManager(SessionConfig config) {
    }
}
