// Stand-in for Media3's PlayerId (not served).
package transport;

public class PlayerId {
}
