// Stand-in for Lottie MutablePair (not served).
package fonts;

public class NamePair {
}
