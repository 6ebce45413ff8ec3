// Stand-in for a Google Analytics for Firebase (measurement) internal (log monitor) (not served).
package events;

import app.events.LogChannel;

public class Logger2 {
    public final LogChannel verbose = new LogChannel();
}
