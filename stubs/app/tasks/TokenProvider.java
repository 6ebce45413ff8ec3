// Stand-in for the Google Play services base/tasks internal TokenProvider (not served).
package app.tasks;

public class TokenProvider {
    public TokenProvider() {
    }

    public TokenProvider(int a0, Object a1, Object a2) {
    }

    public Object tokenSource;
    public Object executorService;
}
