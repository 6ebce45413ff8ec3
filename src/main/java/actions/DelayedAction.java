package actions;

import textedit.TextFragment;

/**
 * A Runnable posted for later; kind picks the job. Kind 2: the text editor opens on its typing tab
 * (with the keyboard) once it has been laid out. Kinds 6 and 7 move Santa on the tracking map.
 */
public final class DelayedAction implements Runnable {
    /**
     * Picks the branch in run(); any kind other than 2, 6 and 7 returns without doing anything.
     */
    public final int kind;
    /**
     * Cast by kind: a TextFragment for 2, a SegmentTimer for 6, the tracking activity for 7. A
     * mismatched pair throws ClassCastException.
     */
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                TextFragment fragment = (TextFragment) target;
                // The post can run after the fragment is detached or before its icon exists; the
                // click is then skipped.
                if (fragment.isAdded() && fragment.typeIcon != null) {
                    fragment.typeIcon.performClick();
                }
                return;
            }
            case 6: {
                // Kind 6: Santa has left the stop; the leg to the next stop starts and its
                // countdown runs to the next stop's time.
                app.tracking.SegmentTimer timer = (app.tracking.SegmentTimer) target;
                com.velredor.santa.santatracker.fragment.TrckingDataActivity activity = timer.activity;
                activity.binding.nextStopLabel.setText(com.velredor.santa.santatracker.R.string.next_stop);
                activity.binding.nextStopName.setText(timer.stepText);
                // The distance is stored first because computeSpeed below takes it as input.
                activity.segmentDistance = com.velredor.santa.santatracker.fragment.TrckingDataActivity.distanceBetween(timer.toPoint, timer.fromPoint);
                activity.drawSegment(timer.toPoint, timer.fromPoint);
                activity.rotateMarker(timer.toPoint, timer.fromPoint);
                // The duration is divided by 1000 before it is passed on, e.g. 90000 becomes 90.
                activity.speed = activity.computeSpeed(timer.duration / 1000, activity.segmentDistance, timer.toPoint, timer.fromPoint);
                activity.nextStopIndex = timer.index;
                activity.startCountdown(timer.segmentDuration, timer.elapsedTime);
                return;
            }
            case 7: {
                // Kind 7: a minute after a stop the stop's animation is hidden again.
                com.velredor.santa.santatracker.fragment.TrckingDataActivity activity = (com.velredor.santa.santatracker.fragment.TrckingDataActivity) target;
                activity.gifView.setVisibility(android.view.View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
