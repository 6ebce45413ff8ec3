// Stand-in for Fetch2's DownloadManagerImpl (not served).
package app.fetch;

import app.downloads.DownloadInfo;
import app.fetchcore.DownloadListener;
import app.listeners.GlobalListenerBridge;

public class DownloadManager {
    public final Object lock = new Object();
    public java.util.Map currentDownloads = new java.util.HashMap();
    public DownloadListener listener;
    public Settings settings = new Settings();
    public Coordinator downloadCoordinator = new Coordinator();
    public Logger logger = new Logger();
    public Counter counter = new Counter();
    public GlobalListenerBridge globalListener;

    public FileDownloader createDownloader(DownloadInfo download) {
        return new FileDownloader();
    }

    public void removeMappings(DownloadInfo download) {
        synchronized (lock) {
            currentDownloads.remove(download.id);
        }
    }

    public static class Settings {
        public Object callDelegate;
    }

    public static class Coordinator {
        public void addDownloader(int id, FileDownloader downloader) {
        }
    }

    public static class Logger {
        public void debug(String message) {
        }

        public void error(String message, Throwable throwable) {
        }
    }

    public static class Counter {
        public int count;

        public void decrement() {
            count--;
        }
    }
}
