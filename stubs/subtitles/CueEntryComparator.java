// Stand-in for Media3's WebvttSubtitle cue-position comparator (not served).
package subtitles;

public class CueEntryComparator implements java.util.Comparator {
    public final int kind;

    public CueEntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((CueEntry) a).startTime, ((CueEntry) b).startTime);
    }
}
