// Stand-in for the jinatonic confetti library's ConfettiManager state (library internal, not served).
package confetti;

import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import particles.Particle;

public class AnimationState {
    public final ArrayList<Particle> activeParticles = new ArrayList<>();
    public final ArrayList<Particle> recycledParticles = new ArrayList<>();
    public long lastEmitTime;
    public final Random random = new Random();
    public View view;

    public void addParticles(int count, long time) {
    }

    public void terminate() {
    }
}
