/*
 * Holds four single-segment Path constants, each parsed once by Path.fromString when the class
 * loads.
 */
package realtime;

import database.Path;

public abstract class RealtimePaths {
    public static final Path infoPath = Path.fromString(".info");
    public static final Path serverTimeOffsetPath = Path.fromString("serverTimeOffset");
    public static final Path authenticatedPath = Path.fromString("authenticated");
    public static final Path connectedPath = Path.fromString("connected");
}
