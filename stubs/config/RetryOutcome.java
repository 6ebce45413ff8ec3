// Stand-in for a CameraX internal result type (not served).
package config;

public class RetryOutcome {
}
