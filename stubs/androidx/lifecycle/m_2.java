// Stand-in for the androidx R8-renamed internal m_2 (not served).
package androidx.lifecycle;

public class m_2 {
}
