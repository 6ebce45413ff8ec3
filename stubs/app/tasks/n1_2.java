// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (R8-renamed SDK internal).
package app.tasks;

public class n1_2 {
    public n1_2(int maxSize) {
    }

    public void B(Object lock) {
    }
}
