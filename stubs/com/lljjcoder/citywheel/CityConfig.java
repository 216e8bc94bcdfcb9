// Stand-in for the city picker library's CityConfig: the picker's title, start selection, levels,
// wrap-around wheels, whether Hong Kong/Macau/Taiwan are listed and the confirm text colour.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {PRO, PRO_CITY, PRO_CITY_DIS}

    public String title, province, city, district, confirmTextColor;
    public int visibleItems, customItemLayout, customItemTextViewId;
    public boolean provinceCyclic, cityCyclic, districtCyclic, showGAT;
    public WheelType wheelType = WheelType.PRO_CITY_DIS;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }
        public Builder visibleItemsCount(int v) { c.visibleItems = v; return this; }
        public Builder province(String v) { c.province = v; return this; }
        public Builder city(String v) { c.city = v; return this; }
        public Builder district(String v) { c.district = v; return this; }
        public Builder provinceCyclic(boolean v) { c.provinceCyclic = v; return this; }
        public Builder cityCyclic(boolean v) { c.cityCyclic = v; return this; }
        public Builder districtCyclic(boolean v) { c.districtCyclic = v; return this; }
        public Builder setCityWheelType(WheelType v) { c.wheelType = v; return this; }
        public Builder setCustomItemLayout(int v) { c.customItemLayout = v; return this; }
        public Builder setCustomItemTextViewId(int v) { c.customItemTextViewId = v; return this; }
        public Builder setShowGAT(boolean v) { c.showGAT = v; return this; }
        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }
        public CityConfig build() { return c; }
    }
}
