// Stand-in for Firebase Remote Config's fetch continuation (not served).
package fetching;

import configcore.FetchManager;

import java.util.HashMap;

public class FetchContinuation {
    public FetchContinuation(FetchManager manager, long minimumFetchInterval, HashMap headers) {
    }
}
