// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (not served).
package digest;

public class DigestHolder {
    public java.security.MessageDigest digest;

    public DigestHolder() {
    }

    public DigestHolder(java.security.MessageDigest digest) {
        this.digest = digest;
    }
}
