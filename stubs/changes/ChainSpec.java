// Stand-in for Firebase RTDB's QuerySpec (not served).
package changes;

public class ChainSpec {
    public Object spec;
    public Config config = new Config();

    public static class Config {
        public Object index;
    }
}
