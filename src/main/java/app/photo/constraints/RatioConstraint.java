/*
 * Holds width-to-height ratio limits for images as a Limit enum of two rows, each with a string
 * resource id.
 */
package app.photo.constraints;

import com.garsalix.capture.R;

//宽高比约束
public class RatioConstraint extends ImageConstraint<Float> {
    public volatile static RatioConstraint instance = null;


    public enum Limit {
        /**
         * width and height here are ratio terms, not pixels: 3:5 is 0.6 as a lower bound and 1:1
         * is 1.0 as an upper bound.
         */
        RATIO_MORE_THAN_3_5(3, 5, 1, R.string.ratio_more_than_35),
        RATIO_LESS_THAN_1_1(1, 1, 0, R.string.ratio_less_than_11);

        public final int width;
        public final int height;
        /**
         * type 0 marks an upper bound and type 1 a lower bound on width/height.
         */
        public final int type;//0:上限，1：下限
        public final int messageId;

        Limit(int widthRatio, int heightRatio, int type, int res) {
            this.width = widthRatio;
            this.height = heightRatio;
            this.type = type;
            this.messageId = res;
        }
    }

}
