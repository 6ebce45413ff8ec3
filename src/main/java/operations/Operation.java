/*
 * Holds an integer type and flags for a command that subclasses apply to an OperationTarget.
 */
package operations;

import target.OperationTarget;

public abstract class Operation {

    public final  int type;
    public final  int flags;

    public Operation(int type, int flags) {
        this.type = type;
        this.flags = flags;
    }

    public abstract void execute(OperationTarget context);
}
