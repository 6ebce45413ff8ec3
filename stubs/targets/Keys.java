// Stand-in for a CameraX internal (TargetConfig options) (not served).
package targets;

import camera.Key;

public final class Keys {
    public static final Key TARGET = new Key("camerax.core.target.class");
    public static final Key NAME = new Key("camerax.core.target.name");
}
