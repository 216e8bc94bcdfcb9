/*
 * Holds the analytics endpoints in public fields. The service pair comes from the constructor and
 * stays null with the no-argument constructor. The ad pair is computed on construction by
 * AppDomains.pointed.
 */
package com.solnero.sensors;

/** Server addresses of the analytics layer: the Sensors receiver and the ad-attribution host. */
public class UrlManager {
    public String serviceUrl;
    public String serviceTestUrl;
    public String adUrl = com.garsalix.capture.newui.domain.AppDomains.pointed("https://api.sample.example");
    public String adTestUrl = com.garsalix.capture.newui.domain.AppDomains.pointed("https://test.sample.example");

    public UrlManager() {
    }

    public UrlManager(String serviceUrl, String serviceTestUrl) {
        this.serviceUrl = serviceUrl;
        this.serviceTestUrl = serviceTestUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getServiceTestUrl() {
        return serviceTestUrl;
    }
}
