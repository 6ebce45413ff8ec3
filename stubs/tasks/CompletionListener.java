// Stand-in for the Play Tasks OnCompleteListener of the In-App Review flow, typed on the Task stand-in.
package tasks;

public interface CompletionListener {
    void onReviewInfoReady(Task task);
}
