// Stand-in for appcompat's TwilightManager.TwilightState (not served).
package daynight;

public class TwilightState {
}
