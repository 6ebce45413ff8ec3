// Stand-in for a Media3 (ExoPlayer 1.8.0) internal ExoPlayer.Builder (not served).
package player;

import android.content.Context;

public class PlayerBuilder {
    public boolean built;

    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
