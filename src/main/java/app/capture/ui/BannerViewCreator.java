/*
 * Builds each page of the VIP banner carousel. It inflates the item layout, sets the image at the
 * page position from the supplied list of drawable resource IDs, and looks up the description text
 * by a resource name built from that position.
 */
package app.capture.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.VipPaymentActivity;
import com.to.aboomy.banner.HolderCreator;

import java.util.List;

/**
 *
 * 会员轮播图条目创建
 */
public class BannerViewCreator implements HolderCreator {

    public final VipPaymentActivity activity;
    public final List bannerImages;

    public BannerViewCreator(VipPaymentActivity vipPaymentActivity, List bannerImages) {
        this.activity = vipPaymentActivity;
        this.bannerImages = bannerImages;
    }

    @Override
    public View createView(Context context, int i, Object o) {
        View view = View.inflate(context, R.layout.item_vip_banner, null);
        // 装载控件
        ImageView ivContent = view.findViewById(R.id.iv_vip_img);
        TextView tvContent = view.findViewById(R.id.iv_vip_desc);
        // 加载图片与描述
        ivContent.setImageResource((Integer) bannerImages.get(i));
        // 按序号得到描述文字的字符串资源名
        String str = activity.getString(R.string.vip_banner_desc_name, i + 1);
        // The name is resolved at run time, so each banner position needs a matching string
        // resource. Position 0 formats the name with 1, and position 1 with 2.
        int contentId = activity.getResources().getIdentifier(str, "string", activity.getPackageName());
        tvContent.setText(activity.getString(contentId));
        return view;
    }
}
