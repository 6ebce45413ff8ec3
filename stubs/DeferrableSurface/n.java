// Stand-in for an R8-merged SDK internal n (not served).
package DeferrableSurface;

public class n {
}
