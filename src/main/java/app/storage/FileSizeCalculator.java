/*
 * Sums the byte sizes of a file or, by recursion, of every file under a directory; the constructor
 * only stores a Context.
 */
package app.storage;

import android.content.Context;

import java.io.File;

/** Utility to compute the size of a file or directory tree. */
public final class FileSizeCalculator {

  public FileSizeCalculator(Context context) {
    this.context = context;
  }

  public static long computeSize(File sizableFile) {
    if (!sizableFile.isDirectory()) {
      return sizableFile.length();
    }

    long result = 0;
    // listFiles gives null when a directory cannot be listed, and that directory then counts as 0
    // bytes. A directory's own length is never added.
    File[] files = sizableFile.listFiles();

    if (files != null) {
      for (File file : files) {
        result += computeSize(file);
      }
    }
    return result;
  }

  public final Context context;
}
