// Stand-in for a Google Mobile Ads SDK internal (signal context) (not served).
package signals;

public class SignalContext {
}
