// Stand-in for a Google Play services api client (not served).
package tasks;

public class ApiClient {
}
