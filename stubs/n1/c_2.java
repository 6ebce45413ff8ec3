// Stand-in for the androidx/appcompat internal c_2 (not served).
package n1;

public class c_2 implements android.app.Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
    }
}
