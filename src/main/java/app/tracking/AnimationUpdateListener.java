/*
 * Per-frame animator callback whose kind picks the job. Kinds 0 and 1 slide the tracking screen's
 * panel by the animated value, and any other kind steps a confetti AnimationState, moving and
 * retiring its particles and ending it once none remain.
 */
package app.tracking;

import android.animation.ValueAnimator;
import android.view.View;

import com.velredor.santa.santatracker.fragment.TrckingDataActivity;

import java.util.ArrayList;
import java.util.Iterator;

import confetti.AnimationState;
import particles.Particle;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimationUpdateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind){
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue());
                View view = ((TrckingDataActivity) this.owner).binding.slidingPanel;
                // Value 1 leaves the panel at translation 0 and value 0 pushes it down a full
                // height; 0.25 on a 400 px panel gives 300 px.
                view.setTranslationY((1.0f - floatValue) * ((float) view.getHeight()));
                return;
            case 1:
                float floatValue1 = ((Float) valueAnimator.getAnimatedValue());
                View view1 = ((TrckingDataActivity) this.owner).binding.slidingPanel;
                // Same mapping as kind 0.
                view1.setTranslationY((1.0f - floatValue1) * ((float) view1.getHeight()));
                return;
            default:
                long currentPlayTime = valueAnimator.getCurrentPlayTime();
                AnimationState animationState = (AnimationState) this.owner;
                ArrayList<Particle> particles = animationState.activeParticles;
                if (currentPlayTime < 0) {
                    long lastEmitTime = animationState.lastEmitTime;
                    if (lastEmitTime == 0) {
                        animationState.lastEmitTime = currentPlayTime;
                    } else {
                        int particleCount = (int) (animationState.random.nextFloat() * 0.0f * ((float) (currentPlayTime - lastEmitTime)));
                        if (particleCount > 0) {
                            animationState.lastEmitTime = (long) (particleCount * 0.0f + animationState.lastEmitTime);
                            animationState.addParticles(particleCount, currentPlayTime);
                        }
                    }
                }
                Iterator<Particle> iterator = particles.iterator();
                while (iterator.hasNext()) {
                    Particle particle = iterator.next();
                    long startTime = particle.startTime;
                    float[] buffer = particle.buffer;
                    // A startTime of -1 marks an unplaced particle; it starts on this frame, so
                    // elapsed is 0.
                    if (startTime == -1) {
                        particle.startTime = currentPlayTime;
                    }
                    long elapsed = currentPlayTime - particle.startTime;
                    boolean started = false;
                    // Negative elapsed means the particle is due later; it stays unstarted and is
                    // neither moved nor aged.
                    if (elapsed >= 0) {
                        started = true;
                    }
                    particle.started = started;
                    if (started && !particle.finished) {
                        // computeMotion writes position to buffer[0] and speed to buffer[1]. The
                        // one buffer serves x, y and rotation, so each result is copied out before
                        // the next call, and only rotation passes a limit.
                        Particle.computeMotion(buffer, elapsed, particle.startX, particle.velocityX, particle.accelerationX, particle.maxVelocityX, null);
                        particle.currentX = buffer[0];
                        float speedX = buffer[1];
                        Particle.computeMotion(buffer, elapsed, particle.startY, particle.velocityY, particle.accelerationY, particle.maxVelocityY, null);
                        particle.currentY = buffer[0];
                        float speedY = buffer[1];
                        Particle.computeMotion(buffer, elapsed, particle.startRotation, particle.rotationalVelocity, particle.rotationalAcceleration, particle.maxRotationalVelocity, particle.rotationLimit);
                        particle.currentRotation = buffer[0];
                        float rotationSpeed = buffer[1];
                        particle.alpha = 255;
                        // Unless ignoreTtl is set, a particle finishes when elapsed reaches ttl;
                        // with ttl 2000 that is the first frame at 2000 ms or later.
                        particle.finished = !particle.ignoreTtl && elapsed >= particle.ttl;
                        Math.min(1.0f, elapsed / particle.ttl);
                    }
                    if (particle.finished) {
                        // Removal goes through the iterator, since removing from the list while
                        // iterating would throw ConcurrentModificationException.
                        iterator.remove();
                        animationState.recycledParticles.add(particle);
                    }
                }
                // The effect ends only once play time has reached 0 and the list is empty;
                // otherwise the view is invalidated to redraw this frame.
                if (particles.size() == 0 && currentPlayTime >= 0) {
                    animationState.terminate();
                } else {
                    animationState.view.invalidate();
                }
        }
    }
}
