// Stand-in for the Google datatransport internal BatchedRequest (not served).
package cctmodels;

public class BatchedRequest {
}
