// Stand-in for a Firebase internal (unknown holder) (not served).
package completion;

public class ApiClient {
}
