// Stand-in for the androidx R8-renamed internal c0_2 (not served).
package androidx.lifecycle;

public class c0_2 {
}
