// Stand-in for an unidentified SDK source type (R8-renamed SDK internal).
package ee;

public class b_2 {
}
