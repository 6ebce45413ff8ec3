// Stand-in for kotlin-stdlib's IntRange/IntProgression (R8-renamed; its 3-arg constructor is internal).
package xg;

public class IntSpan {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
