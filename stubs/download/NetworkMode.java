// Stand-in for the Fetch2 downloader's NetworkType (not served).
package download;

public enum NetworkMode {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
