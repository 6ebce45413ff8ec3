package holders;

/**
 * Holds one value for a callback that needs it later.
 */
public final class ValueHolder {
    /**
     * Not final, so the value can be replaced while the holder is shared.
     */
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
