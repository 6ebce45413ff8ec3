// Stand-in for the androidx R8-renamed internal k_2 (not served).
package androidx.recyclerview.widget;

public class k_2 {
}
