package gestures;

/**
 * What a TouchImageView is doing with the image.
 */
public enum ImageState {
    /**
     * FLING is set by Fling; any other state stops a running fling at its next frame.
     */
    NONE, DRAG, ZOOM, FLING
}
