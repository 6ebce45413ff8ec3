package app.tasks;

/**
 * Carries the ColorActivity (owner) for the sticker image list; ActivityClickListener reads it
 * from the adapter to add the picked sticker.
 */
public final class ImageClickCallback {
    public final int kind;
    /**
     * Not final, so the owner can be replaced after construction.
     */
    public Object owner;

    public ImageClickCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
