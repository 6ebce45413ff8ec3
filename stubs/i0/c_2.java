// Stand-in for a CameraX executor type (R8-renamed SDK internal).
package i0;

import java.util.concurrent.Executor;

public interface c_2 extends Executor {
}
