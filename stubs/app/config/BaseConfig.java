// Stand-in for an R8-merged SDK internal BaseConfig (not served).
package app.config;

public class BaseConfig {
}
