// Stand-in for androidx.lifecycle Observer (R8-renamed); the renamed internal is not in the served jar.
package androidx.lifecycle;

public class c0_2 {
}
