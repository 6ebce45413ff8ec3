// Stand-in for a Firebase datatransport internal (provided wrapper) (not served).
package lists;

public class ListCallback {
    public final ViewHolder holder;

    public ListCallback(ViewHolder holder) {
        this.holder = holder;
    }
}
