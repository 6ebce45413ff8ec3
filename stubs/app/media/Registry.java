// Stand-in for an unidentified library registry object (not served).
package app.media;

public class Registry {
}
