// Stand-in for an R8-renamed library type held by StyleConfig (not served).
package z2;

public class v0_2 {
}
