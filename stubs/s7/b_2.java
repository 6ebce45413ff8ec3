// Stand-in for Glide DiskCacheWriteLocker.WriteLock (R8-renamed SDK internal).
package s7;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
