// Stand-in for the city picker library's CityPickerView: a dialog of linked province/city/district
// wheels over a small built-in list; confirm reports the three picks, cancel reports a cancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Only this short built-in list of provinces, cities and districts can be picked in this stub,
 * unlike the library, which offers its full region data.
 */
public class CityPickerView {
    // Each province: {name, city, its districts..., "|", city, its districts..., ...}
    private static final String[][] DATA = {
            {"北京", "北京", "东城区", "西城区", "朝阳区", "海淀区", "丰台区"},
            {"上海", "上海", "黄浦区", "徐汇区", "长宁区", "静安区", "浦东新区"},
            {"天津", "天津", "和平区", "河东区", "河西区", "南开区"},
            {"重庆", "重庆", "渝中区", "江北区", "南岸区", "沙坪坝区"},
            {"广东", "广州", "越秀区", "天河区", "海珠区", "|", "深圳", "福田区", "罗湖区", "南山区", "|", "珠海", "香洲区", "斗门区"},
            {"浙江", "杭州", "上城区", "拱墅区", "西湖区", "|", "宁波", "海曙区", "江北区", "鄞州区"},
            {"江苏", "南京", "玄武区", "秦淮区", "鼓楼区", "|", "苏州", "姑苏区", "吴中区", "相城区"},
            {"四川", "成都", "锦江区", "青羊区", "武侯区", "|", "绵阳", "涪城区", "游仙区"},
            {"湖北", "武汉", "江岸区", "武昌区", "洪山区", "|", "宜昌", "西陵区", "伍家岗区"},
            {"山东", "济南", "历下区", "市中区", "槐荫区", "|", "青岛", "市南区", "市北区", "崂山区"},
            {"香港", "香港", "中西区", "湾仔区", "油尖旺区"},
            {"澳门", "澳门", "花地玛堂区", "大堂区"},
            {"台湾", "台北", "中正区", "大安区", "信义区"},
    };
    private static final int GAT = 3;

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /**
     * Here init only stores the context, while the library's init also loads all its region data
     * ahead of showing the picker.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private String[] provinces() {
        String[] p = new String[config.showGAT ? DATA.length : DATA.length - GAT];
        for (int i = 0; i < p.length; i++) p[i] = DATA[i][0];
        return p;
    }

    private static String[][] cities(int province) {
        String[] row = DATA[province];
        java.util.List<String[]> out = new java.util.ArrayList<>();
        java.util.List<String> cur = new java.util.ArrayList<>();
        for (int i = 1; i < row.length; i++) {
            if (row[i].equals("|")) { out.add(cur.toArray(new String[0])); cur.clear(); } else cur.add(row[i]);
        }
        out.add(cur.toArray(new String[0]));
        return out.toArray(new String[0][]);
    }

    private static int indexOf(String[] values, String v, int from) {
        for (int i = from; i < values.length; i++) if (values[i].equals(v)) return i - from;
        return 0;
    }

    private static void fill(NumberPicker picker, String[] values, int selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.min(selected, values.length - 1));
        picker.setWrapSelectorWheel(cyclic);
    }

    private static String[] names(String[][] cities) {
        String[] n = new String[cities.length];
        for (int i = 0; i < n.length; i++) n[i] = cities[i][0];
        return n;
    }

    private static String[] districts(String[] city) {
        return java.util.Arrays.copyOfRange(city, 1, city.length);
    }

    public void showCityPicker() {
        final NumberPicker pro = new NumberPicker(context), cit = new NumberPicker(context), dis = new NumberPicker(context);
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        layout.addView(pro, lp);
        if (config.wheelType != CityConfig.WheelType.PRO) layout.addView(cit, lp);
        if (config.wheelType == CityConfig.WheelType.PRO_CITY_DIS) layout.addView(dis, lp);

        String[] provinces = provinces();
        int p = indexOf(provinces, config.province, 0);
        String[][] cs = cities(p);
        int c = indexOf(names(cs), config.city, 0);
        fill(pro, provinces, p, config.provinceCyclic);
        fill(cit, names(cs), c, config.cityCyclic);
        fill(dis, districts(cs[c]), indexOf(cs[c], config.district, 1), config.districtCyclic);
        pro.setOnValueChangedListener((picker, o, n) -> {
            String[][] list = cities(n);
            fill(cit, names(list), 0, config.cityCyclic);
            fill(dis, districts(list[0]), 0, config.districtCyclic);
        });
        cit.setOnValueChangedListener((picker, o, n) -> fill(dis, districts(cities(pro.getValue())[n]), 0, config.districtCyclic));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(layout)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener == null) return;
                    String[] city = cities(pro.getValue())[cit.getValue()];
                    CityConfig.WheelType t = config.wheelType;
                    listener.onSelected(new ProvinceBean(DATA[pro.getValue()][0]),
                            t == CityConfig.WheelType.PRO ? null : new CityBean(city[0]),
                            t == CityConfig.WheelType.PRO_CITY_DIS ? new DistrictBean(city[1 + dis.getValue()]) : null);
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
        dialog.show();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (ok != null && config.confirmTextColor != null) ok.setTextColor(Color.parseColor(config.confirmTextColor));
    }
}
