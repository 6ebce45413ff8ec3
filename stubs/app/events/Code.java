// Stand-in for Play services measurement's client-type enum (not served).
package app.events;

public enum Code {
    SGTM_CLIENT(1);

    public final int value;

    Code(int value) {
        this.value = value;
    }
}
