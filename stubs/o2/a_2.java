// Stand-in for the androidx/appcompat internal a_2 (not served).
package o2;

public class a_2 {
    public Object Z;
}
