// Stand-in for a Google Mobile Ads SDK internal (ready AdapterStatus) (not served).
package adsinit;

public class ReadyAdapterStatus {
}
