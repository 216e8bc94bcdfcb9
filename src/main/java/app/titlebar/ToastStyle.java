/*
 * Mutable toast appearance settings. create fills the message, default icon and text color from
 * resources, and leaves backgroundResId at 0.
 */
package app.titlebar;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.R;

public class ToastStyle {

    @DrawableRes
    public int iconResId;

    @DrawableRes
    public int backgroundResId;
    /**
     * 字体颜色
     */
    @ColorInt
    public int textColor = Color.WHITE;
    /**
     * 提示语
     */
    public String text;

    public static ToastStyle create(Context context, String text) {
        ToastStyle result = new ToastStyle();
        result.text = text;
        result.iconResId = R.drawable.toast_default_icon;
        // A null theme is passed, so the color comes straight from resources, replacing the white
        // default.
        result.textColor = ResourcesCompat.getColor(context.getResources(), R.color.dialog_font_color_bg, null);

        return result;
    }

}
