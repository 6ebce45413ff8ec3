// Stand-in for a cloud-messaging config value (not served).
package config;

public class Config {
}
