// Stand-in for a WorkManager Room insertion adapter (R8-renamed SDK internal).
package rf;

public class a_2 {
    public a_2(Object database, int kind) {
    }
}
