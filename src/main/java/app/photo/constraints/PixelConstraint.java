/*
 * Holds pixel-count limits for images as a Limit enum, where each row bounds one dimension and
 * carries a string resource id.
 */
package app.photo.constraints;

import androidx.annotation.StringRes;

import com.garsalix.capture.R;

//像素约束
public class PixelConstraint extends ImageConstraint<Object> {

    public volatile static PixelConstraint instance = null;

    public enum Limit {
        /**
         * Each row bounds only one side. Upper-limit rows put Integer.MAX_VALUE in the other side
         * and lower-limit rows put Integer.MIN_VALUE, e.g. PIXEL_WIDTH_LESS_THAN_999 is width 999,
         * height MAX_VALUE.
         */
        PIXEL_WIDTH_LESS_THAN_999(999, Integer.MAX_VALUE, 0, R.string.pixel_width_less_than_999),
        PIXEL_HEIGHT_LESS_THAN_999(Integer.MAX_VALUE, 999, 0, R.string.pixel_height_less_than_999),
        PIXEL_WIDTH_MORE_THAN_100(100, Integer.MIN_VALUE, 1, R.string.pixel_width_more_than_100),
        PIXEL_HEIGHT_MORE_THAN_100(Integer.MIN_VALUE, 100, 1, R.string.pixel_height_more_than_100);

        public final int width;
        public final int height;
        /**
         * type 0 marks an upper limit and type 1 a lower limit.
         */
        public final int type;//0:上限，1：下限
        public final int messageId;

        Limit(int w, int h, int type, @StringRes int messageResId) {
            this.width = w;
            this.height = h;
            this.type = type;
            this.messageId = messageResId;
        }
    }

}
