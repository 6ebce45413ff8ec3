// Stand-in for androidx.collection MutableFloatList (collection 1.4+ not on the classpath).
package d1;

public class FloatList {
    private float[] content;
    private int size;

    public FloatList(int initialCapacity) {
        content = new float[Math.max(initialCapacity, 1)];
    }

    public boolean add(float value) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
        return true;
    }

    public float get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
