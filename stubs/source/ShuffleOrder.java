// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ShuffleOrder.DefaultShuffleOrder (not served).
package source;

import java.util.Random;

public class ShuffleOrder {
    public final int[] shuffled;

    public final Random random;

    public ShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /**
     * Puts the new indices first, while Media3 places them at random positions.
     */
    public ShuffleOrder cloneAndInsert(int count) {
        int[] order = new int[shuffled.length + count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        for (int i = 0; i < shuffled.length; i++) {
            order[count + i] = shuffled[i] + count;
        }
        return new ShuffleOrder(order, new Random(random.nextLong()));
    }
}
