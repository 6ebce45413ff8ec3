package app.ui;

/**
 * Holder passed as an included-layout binding (ItemViews) and as the holder of a surface edge
 * (TaskHandler tag 11); first is the held object.
 */
public class ErrorInfo {
    /**
     * Untyped; each role casts it to the type it expects.
     */
    public Object first;

    public ErrorInfo() {
    }

    public ErrorInfo(Object first) {
        this.first = first;
    }
}
