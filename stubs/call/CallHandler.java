// Stand-in for an SDK-internal gesture callback interface (not served).
package call;

public interface CallHandler {
}
