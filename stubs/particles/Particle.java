// Stand-in for the jinatonic confetti library's Confetto (library internal, not served).
package particles;

public class Particle {
    public long startTime = -1;
    public final float[] buffer = new float[2];
    public boolean started;
    public boolean finished;
    public boolean ignoreTtl;
    public float startX, velocityX, accelerationX;
    public Float maxVelocityX;
    public float startY, velocityY, accelerationY;
    public Float maxVelocityY;
    public float startRotation, rotationalVelocity, rotationalAcceleration;
    public Float maxRotationalVelocity;
    public Float rotationLimit;
    public float currentX, currentY, currentRotation;
    public int alpha;
    public long ttl;

    /** Writes the position at time t to out[0] and the velocity to out[1]. */
    public static void computeMotion(float[] out, long t, float start, float velocity, float acceleration, Float maxVelocity, Float limit) {
        float v = velocity + acceleration * t;
        if (maxVelocity != null && Math.abs(v) > Math.abs(maxVelocity)) {
            v = maxVelocity;
        }
        // The library coasts at the velocity cap; this position ignores it.
        float position = start + velocity * t + 0.5f * acceleration * t * t;
        if (limit != null && Math.abs(position) > Math.abs(limit)) {
            position = limit;
        }
        out[0] = position;
        out[1] = v;
    }
}
