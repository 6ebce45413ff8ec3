// Stand-in for Media3's CryptoConfig (not served).
package crypto;

public interface CryptoSettings {
}
