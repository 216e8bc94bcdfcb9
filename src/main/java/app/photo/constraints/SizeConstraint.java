package app.photo.constraints;

import androidx.annotation.StringRes;

import com.garsalix.capture.R;

//尺寸约束
public class SizeConstraint extends ImageConstraint<Object> {
    public volatile static SizeConstraint instance = null;

    /**
     * Same layout as the pixel limits: the axis not being checked holds MAX_VALUE for an upper
     * bound or MIN_VALUE for a lower one, so only one dimension is tested.
     */
    public enum Limit {
        SIZE_WIDTH_LESS_THAN_90(90, Integer.MAX_VALUE, 0, R.string.borderProofCutToLargeTip4),
        SIZE_HEIGHT_LESS_THAN_90(Integer.MAX_VALUE, 90, 0, R.string.borderProofCutToLargeTip3),
        SIZE_WIDTH_MORE_THAN_10(10, Integer.MIN_VALUE, 1, R.string.borderProofCutToLargeTip6),
        SIZE_HEIGHT_MORE_THAN_10(Integer.MIN_VALUE, 10, 1, R.string.borderProofCutToLargeTip1);


        public final int width;
        public final int height;
        /**
         * type 0 marks an upper limit and type 1 a lower limit; the message strings are shared
         * with the border-crop tips.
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
