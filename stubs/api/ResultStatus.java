// Stand-in for a Google Play services result wrapper around Status (not served).
package api;

public class ResultStatus {
    public final com.google.android.gms.common.api.Status status;

    public ResultStatus(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }
}
