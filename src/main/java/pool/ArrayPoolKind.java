/*
 * Describes an array pool's element type by variant: 0 means byte arrays of 1-byte elements named
 * ByteArrayPool, any other value int arrays of 4 bytes named IntegerArrayPool.
 */
package pool;

public final class ArrayPoolKind {

    public final int variant;

    public ArrayPoolKind(int variant) {
        this.variant = variant;
    }

    /**
     * Throws ClassCastException if array does not match the variant.
     */
    public final int getLength(Object array) {
        switch (variant) {
            case 0:
                return ((byte[]) array).length;
            default:
                return ((int[]) array).length;
        }
    }

    public final int getElementSize() {
        switch (variant) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getName() {
        switch (variant) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
