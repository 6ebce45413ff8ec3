// Stand-in for the Google datatransport internal CctBackend (not served).
package cct;

public class CctBackend {
    public int readTimeout;
    public encoding.DataEncoder dataEncoder;
}
