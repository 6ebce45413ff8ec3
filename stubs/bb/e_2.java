// Stand-in for play-services-location's location client (R8-renamed SDK internal).
package bb;

public class e_2 extends na.f_2 {
}
