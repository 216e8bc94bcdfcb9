/*
 * One eagerly created instance is shared by the whole process. Its config and map are public and
 * replaced or filled by callers, and getConfigGroup gives null for an unknown tag.
 */
package analytics.sdk.config;

import java.util.HashMap;
import java.util.Map;

/** The analytics SDK's process-wide state: its config and the config groups by tag. */
public class SdkInstance {
    private static final SdkInstance INSTANCE = new SdkInstance();
    public SdkConfig config = new SdkConfig();
    public Map<String, ConfigGroup> configGroups = new HashMap<>();

    public static SdkInstance getInstance() {
        return INSTANCE;
    }

    public ConfigGroup getConfigGroup(String tag) {
        return configGroups.get(tag);
    }
}
