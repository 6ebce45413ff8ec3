// Stand-in for Firebase components' Deferred (whenAvailable registry; R8-renamed internal).
package listeners;

public class ListenerRegistry {
    public void register(Object handler) {
    }
}
