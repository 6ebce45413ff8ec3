// Stand-in for a Google Mobile Ads SDK internal (signal future) (not served).
package adfutures;

public class FutureResult {
    public FutureResult zza() {
        return this;
    }
}
