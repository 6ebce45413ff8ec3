// Stand-in for Glide bitmap_recycle Poolable (R8-renamed SDK internal); a() = offer back to its pool.
package r7;

public interface i {
    void a();
}
