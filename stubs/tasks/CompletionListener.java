// Stand-in for the Play In-App Review API CompletionListener (not served).
package tasks;

public interface CompletionListener {
    void onReviewInfoReady(Task task);
}
