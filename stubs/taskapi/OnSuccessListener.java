// Stand-in for the Google Play services base/tasks internal OnSuccessListener (not served).
package taskapi;

public interface OnSuccessListener {
    void onSuccess(Object value);
}
