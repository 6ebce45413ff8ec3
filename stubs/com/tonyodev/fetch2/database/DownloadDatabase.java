// Stand-in for the Fetch2 download database (not served).
package com.tonyodev.fetch2.database;

public class DownloadDatabase {
}
