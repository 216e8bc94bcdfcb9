/*
 * Server endpoints, each passed through AppDomains.pointed. There are test and production pairs
 * for the base URL and the UTM source lookup, and two analytics URLs that differ only in their
 * project parameter.
 */
package app.pay.config;

import com.garsalix.capture.newui.domain.AppDomains;

public class ServerUrls {
    // 推广渠道来源接口
    public String utmSourceUrl = AppDomains.pointed("https://api.sample.example/common/get_utm_source");
    public String testUtmSourceUrl = AppDomains.pointed("http://test.sample.example/common/get_utm_source");

    public String analyticsUrl = AppDomains.pointed("https://stats.sample.example/sa?project=my_project");
    public String analyticsAppUrl = AppDomains.pointed("https://stats.sample.example/sa?project=app_project");

    public String testBaseUrl = AppDomains.pointed("https://test.sample.example");
    public String baseUrl = AppDomains.pointed("https://api.sample.example");
}
