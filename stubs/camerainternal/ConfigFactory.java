// Stand-in for CameraX UseCaseConfigFactory (R8-renamed internal).
package camerainternal;

public class ConfigFactory {
    public static final ConfigFactory DEFAULT = new ConfigFactory();
}
