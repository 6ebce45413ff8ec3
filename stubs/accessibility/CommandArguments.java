// Stand-in for the androidx/appcompat internal CommandArguments (not served).
package accessibility;

public class CommandArguments {
}
