// Stand-in for the Google Analytics for Firebase (measurement) internal s3_2 (not served).
package app.events;

public class s3_2 {
    public Object X;
}
