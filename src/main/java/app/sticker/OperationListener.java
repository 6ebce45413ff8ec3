package app.sticker;

/**
 * What a StickerView reports its edits to; the app passes a TaggedHolder of type 0 that carries
 * the sticker and its ColorActivity.
 */
public interface OperationListener {
}
