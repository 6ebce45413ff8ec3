// Stand-in for the Google Play services base/tasks internal d_2 (not served).
package ma;

public class d_2 {
    public java.util.Map z0 = new java.util.HashMap();
}
