/*
 * Public fields of one service's config, all null until set.
 */
package analytics.sdk.config;

public class ServiceConfig {
    public String prefsSuffix;
    public String channel;
    public ReportSetting reportSetting;
}
