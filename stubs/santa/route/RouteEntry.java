// Stand-in for Google datatransport's LogEventDropped.Reason enum (library internal, not served).
package santa.route;

public enum RouteEntry {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
