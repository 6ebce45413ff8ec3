// Stand-in for Glide's Key (not served).
package keys;

public class CacheKey {
    public void updateDigest(java.security.MessageDigest digest) {
    }
}
