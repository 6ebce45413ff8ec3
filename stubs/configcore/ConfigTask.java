// Stand-in for a play-services Task as Remote Config chains it (not served): a finished task.
package configcore;

import java.util.concurrent.Executor;

public class ConfigTask {
    public final Object result;

    public ConfigTask(Object result) {
        this.result = result;
    }

    // continueWithTask
    public ConfigTask g(Executor executor, Object continuation) {
        // The continuation never runs here; a play-services Task runs it and returns the
        // continuation's task.
        return this;
    }

    // onSuccessTask
    public ConfigTask l(Executor executor, Object continuation) {
        return this;
    }
}
