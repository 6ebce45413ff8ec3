// Stand-in for the Gson internal RecordHelper (not served).
package records;

public class RecordHelper {
}
