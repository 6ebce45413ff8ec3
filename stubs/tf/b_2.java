// Stand-in for an unidentified SDK callback type (R8-renamed SDK internal).
package tf;

public class b_2 {
}
