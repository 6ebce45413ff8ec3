/*
 * Handles the three buttons of the incoming video call screen, chosen by type: 0 accepts, 1
 * declines, and any other value ends a call in progress. Accepting stops the ringtone and swaps
 * the accept/decline row for the end button. It then animates the camera preview down to a corner
 * box, adds a VideoCallFragment for the call video and starts the on-screen call timer. Ending
 * stops the timer, shows the ending text, clears the video frame and leaves closing to a
 * CallEndTimerTask one second later.
 */
package com.velredor.santa.santatracker.santacall;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velredor.santa.santatracker.R;

import java.util.Timer;

public final class CallActionClickListener implements View.OnClickListener {
    public final ReceiveVideoCall call;
    public final int type;

    public CallActionClickListener(ReceiveVideoCall call, int type) {
        this.type = type;
        this.call = call;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {

            case 0: {

                ReceiveVideoCall call = this.call;

                // The target preview box is a third of the screen width and a quarter of its
                // height; a 1080 by 2400 screen gives 360 by 600 pixels. The width stays fixed on
                // every frame and only the height is animated.
                int screenWidth = call.screenWidth / 3;
                int screenHeight = call.screenHeight / 4;

                call.stopRingtone();

                call.acceptDeclineLayout.setVisibility(View.INVISIBLE);
                call.endCallButton.setVisibility(View.VISIBLE);

                // Animates from the preview's current height to the target height over 500 ms.
                // CallLayoutAnimatorListener rebuilds the layout params on each frame.
                ValueAnimator animator = ValueAnimator.ofInt(
                        call.cameraPreview.getHeight(),
                        screenHeight
                );

                animator.setDuration(500);

                animator.addUpdateListener(
                        new CallLayoutAnimatorListener(call, screenWidth)
                );

                animator.start();

                VideoCallFragment fragment = new VideoCallFragment();

                Bundle args = new Bundle();
                // The call video path reaches the fragment only through this argument key.
                args.putString("videoUriToPlay", call.videoUri);

                fragment.setArguments(args);

                FragmentManager fragmentManager = call.getSupportFragmentManager();

                androidx.fragment.app.FragmentTransaction transaction =
                        fragmentManager.beginTransaction();

                transaction.add(
                        R.id.frame_receive_video_call,
                        fragment,
                        null
                );

                transaction.commit();

                call.callTimerText.setVisibility(View.GONE);
                call.callTimer.setVisibility(View.VISIBLE);

                // Setting the base to the current elapsed realtime makes the chronometer count up
                // from zero.
                call.callTimer.setBase(SystemClock.elapsedRealtime());
                call.callTimer.start();

                break;
            }

            case 1: {

                ReceiveVideoCall call = this.call;

                call.stopRingtone();

                // Unbinding all use cases releases the camera before the activity finishes. The
                // null check covers a decline before any provider was obtained.
                if (call.cameraProvider != null) {
                    call.cameraProvider.unbindAll();
                }

                call.finish();

                break;
            }

            default: {

                ReceiveVideoCall call = this.call;

                call.callTimer.stop();

                call.callTimerText.setVisibility(View.VISIBLE);
                call.callTimer.setVisibility(View.GONE);

                call.callTimerText.setText(R.string.call_ending);

                // Removing the views clears the video frame right away. The activity itself is
                // closed later by the timer task.
                call.receiveCallFrame.removeAllViews();

                // A new Timer is made for each end press and handed to the task, so the task can
                // schedule its follow-up step on the same timer.
                Timer timer = new Timer();

                timer.schedule(
                        new CallEndTimerTask(call, timer),
                        1000L
                );

                break;
            }
        }
    }
}
