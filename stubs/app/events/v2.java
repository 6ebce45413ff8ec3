// Stand-in for the Google Analytics for Firebase (measurement) internal v2 (not served).
package app.events;

public class v2 {
    public long c;
    public String a;
    public String b;
}
