// Stand-in for play-services-tasks' immediate executor (R8-renamed internal).
package tasks;

import java.util.concurrent.Executor;

public final class ImmediateExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
