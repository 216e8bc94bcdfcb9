/*
 * An empty type, held by ServiceConfig's reportSetting field.
 */
package analytics.sdk.config;

public class ReportSetting {
}
