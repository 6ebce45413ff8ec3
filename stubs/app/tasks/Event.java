// Stand-in for an unidentified R8-merged internal Event (not served).
package app.tasks;

public class Event {
}
