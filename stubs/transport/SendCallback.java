// Stand-in for a Firebase datatransport internal (TransportScheduleCallback) (not served).
package transport;

public interface SendCallback {
}
