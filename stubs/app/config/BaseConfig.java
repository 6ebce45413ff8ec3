// Stand-in for an unidentified R8-merged config holder (BaseConfig) (not served).
package app.config;

public class BaseConfig {
}
