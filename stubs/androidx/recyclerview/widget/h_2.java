// Stand-in for the androidx R8-renamed internal h_2 (not served).
package androidx.recyclerview.widget;

public class h_2 {
}
