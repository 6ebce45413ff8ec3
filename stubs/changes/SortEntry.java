// Stand-in for Firebase RTDB's Change (not served).
package changes;

public class SortEntry {
    public int depth;
    public snapshot.GraphNode node;
    public snapshot.Path path;
    public Object weight;

    public SortEntry(int depth, snapshot.GraphNode node, snapshot.Path path, Object weight) {
        this.depth = depth;
        this.node = node;
        this.path = path;
        this.weight = weight;
    }
}
