// Stand-in for Play services measurement's consent status lookup (not served).
package app.events;

public final class StatusCodes {
    public static Status fromChar(char c) {
        return Status.UNINITIALIZED;
    }
}
