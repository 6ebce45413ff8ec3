// Stand-in for CameraX's ReadableConfig (not served).
package config;

import app.tasks.OptionMatcher;

import java.util.Set;

public interface ReadableOptions {
    ConfigOption LINKED_OPTION = new ConfigOption("camerax.core.linked");

    RetryOutcome getOutcome();

    Set getKeySet(ConfigOption option);

    Object getValueOr(ConfigOption option, Object fallback);

    boolean containsKey(ConfigOption option);

    Priority getState(ConfigOption option);

    Object getOrDefault(ConfigOption option, Priority priority);

    Object getValue(ConfigOption option);

    DelayPolicy getRegistry();

    void attachListener(OptionMatcher matcher);

    Set getKeys();
}
