// Stand-in for Play services measurement's consent status enum (not served).
package app.events;

public enum Status {
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
