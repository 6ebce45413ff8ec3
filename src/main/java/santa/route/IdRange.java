/*
 * Immutable pair of a start id and an end id. The constructor takes the start first, although
 * endId is declared first.
 */
package santa.route;

public final class IdRange {
    public final long endId;

    public final long startId;

    public IdRange(long startId, long endId) {
        this.startId = startId;
        this.endId = endId;
    }
}
