// Stand-in for a Firebase Sessions internal (SessionFirelogPublisher) (not served).
package sessions;

public class SessionEvents {
}
