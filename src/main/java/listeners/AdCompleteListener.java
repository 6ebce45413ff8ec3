package listeners;

/**
 * Told when an app-open ad has finished showing (kind 20: the app returning to the foreground,
 * where nothing more is to be done).
 */
public final class AdCompleteListener {
    public final int kind;

    public AdCompleteListener(int kind) {
        this.kind = kind;
    }
}
