// Stand-in for the androidx/appcompat internal c_2 (not served).
package n1;

public class c_2 {
}
