// Stand-in for Fetch2 Extras (not served).
package extras;

public class Extras {
}
