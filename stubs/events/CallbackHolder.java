// Stand-in for Firebase RTDB's AndroidPlatform context holder (not served).
package events;

public class CallbackHolder {
    public Object payload;
}
