// Stand-in for a Firebase datatransport internal (provided instance) (not served).
package lists;

public class ViewHolder {
}
