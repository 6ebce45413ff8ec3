// Stand-in for a Google Mobile Ads SDK internal (R8-renamed; not served).
package v9;

public class g_2 {

}
