package com.velredor.santa.santatracker.santacall;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velredor.santa.santatracker.R;

/**
 * The UI steps after a call ends (from the end button, kinds 5 and 6, or at the clip's end,
 * kinds 7 and 8): first the call shows it has ended and lets the camera and the clip's player go
 * (removing VideoCallFragment releases its player), a second later the call screen closes and
 * the waiting screen opens in its "double tap to go home" mode.
 */
public final class CallEndStep {

    /**
     * Kinds 5 and 7 expect the timer task itself, kinds 6 and 8 a DelayedUiTask wrapping it. Any
     * other kind does nothing.
     */
    public static void run(int kind, Object task) {
        switch (kind) {
            case 5:
                callEnded(((CallEndTimerTask) task).call);
                return;
            case 7:
                callEnded(((CallTimeoutTask) task).call);
                return;
            case 6: {
                CallEndTimerTask first = (CallEndTimerTask) ((DelayedUiTask) task).task;
                // The timer is cancelled before the screen closes, so it is not left running after
                // the activity finishes.
                first.timer.cancel();
                closeCall(first.call);
                return;
            }
            case 8: {
                CallTimeoutTask first = (CallTimeoutTask) ((DelayedUiTask) task).task;
                first.timer.cancel();
                closeCall(first.call);
                return;
            }
            default:
        }
    }

    private static void callEnded(ReceiveVideoCall call) {
        call.callTimerText.setText(R.string.call_ended);
        if (call.cameraProvider != null) {
            call.cameraProvider.unbindAll();
        }
        Fragment videoFragment = call.getSupportFragmentManager().findFragmentById(R.id.frame_receive_video_call);
        if (videoFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where a plain commit throws.
            call.getSupportFragmentManager().beginTransaction().remove(videoFragment).commitAllowingStateLoss();
        }
    }

    private static void closeCall(ReceiveVideoCall call) {
        // A close step arriving after finish() returns here, so the waiting screen is not opened a
        // second time.
        if (call.isFinishing()) {
            return;
        }
        Intent intent = new Intent(call, CallMediatorActivity.class);
        intent.putExtra("isFromCallingAct", true);
        call.startActivity(intent);
        call.finish();
    }
}
