// Stand-in for a Google Play services api listener interface (not served).
package tasks;

public interface ApiListener {
    void removeListener(ApiClient client);
}
