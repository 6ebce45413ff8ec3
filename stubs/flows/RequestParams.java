// Stand-in for a kotlinx flow held by SavedStateHandle (not served).
package flows;

public class RequestParams {
}
