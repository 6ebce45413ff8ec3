// Stand-in for Firebase RTDB ImmutableTree (R8-renamed internal).
package utilities;

public class ValueTree {
    public Object value;
}
