// Stand-in for the androidx/appcompat internal ViewCommand (not served).
package accessibility;

public interface ViewCommand {
    boolean perform(android.view.View view, CommandArguments arguments);
}
