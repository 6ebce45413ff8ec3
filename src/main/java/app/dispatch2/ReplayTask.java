/*
 * Runnable that passes its stored Message to the Handler2 once per run; both kind branches make
 * the same handle call, so kind does not change the outcome.
 */
package app.dispatch2;

import handlers.Handler2;

import messages.Message;

public final class ReplayTask implements Runnable {

    public final Handler2 handler2;
    public final Message message;
    public final int kind;

    public ReplayTask(Handler2 handler, Message message, int kind) {
        this.kind = kind;
        this.handler2 = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.handler2.handle(this.message);
                break;

            default:
                this.handler2.handle(this.message);
                break;
        }
    }
}
