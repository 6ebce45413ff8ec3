// Stand-in for CameraX's SequentialExecutor (not served).
package app.executors;

public interface SerialExecutor extends java.util.concurrent.Executor {
}
