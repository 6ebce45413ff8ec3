// Stand-in for firebase-components LazySet (not served).
package app.components;

public class LazyProviderSet {
    public java.util.Set values;
    public java.util.Set providers = new java.util.HashSet();
}
