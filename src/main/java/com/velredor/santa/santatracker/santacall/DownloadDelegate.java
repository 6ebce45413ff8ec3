package com.velredor.santa.santatracker.santacall;

/**
 * Delegate the download manager hands each file downloader (Fetch2's FileDownloader.Delegate role);
 * callers only cast to it.
 */
public interface DownloadDelegate {
}
