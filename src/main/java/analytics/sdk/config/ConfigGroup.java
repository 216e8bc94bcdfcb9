/*
 * The map is public and filled by callers; getServiceConfig gives null for a type with no entry.
 */
package analytics.sdk.config;

import java.util.HashMap;
import java.util.Map;

/** The service configs of one config tag, by event type (oper, maint, ...). */
public class ConfigGroup {
    public Map<String, ServiceConfig> serviceConfigs = new HashMap<>();

    public ServiceConfig getServiceConfig(String type) {
        return serviceConfigs.get(type);
    }
}
