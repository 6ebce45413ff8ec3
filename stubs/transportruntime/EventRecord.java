// Stand-in for a Firebase datatransport internal (EventInternal) (not served).
package transportruntime;

public class EventRecord {
}
