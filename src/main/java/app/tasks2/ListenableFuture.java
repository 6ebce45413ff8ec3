/*
 * A Future that also accepts a listener Runnable together with the Executor it should run on.
 */
package app.tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
	void addListener(Runnable runnable, Executor executor);
}
