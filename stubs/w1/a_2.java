// Stand-in for the androidx/appcompat internal a_2 (not served).
package w1;

public class a_2 {
    public Object Y;
    public Object X;
}
