// Stand-in for a CameraX Camera2 internal executor (not served).
package pool;

import conditions.ConditionalEvent;

public class CameraSetup {
    public final ConditionalEvent event;

    public CameraSetup(ConditionalEvent event) {
        this.event = event;
    }
}
