/*
 * Paints a vertical two-stop colour fill behind a partly transparent bitmap and blends the bitmap
 * over it. getColorName turns an English key into a Chinese label. getGradientColors maps that
 * label, or a few other labels, to a pair of colour stops. applyGradient draws those stops from
 * top to bottom on a new bitmap, then mixes each source pixel over the fill. A size title in
 * EditSession can replace the chosen colour with a fixed dark-red fill.
 */
package app.camera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;

import app.edit.EditSession;

public class GradientFilter {
    /**
     * Each array is a pair of stops for LinearGradient. Two equal stops give a flat fill; pairs
     * ending in 0xFFFFFFFF fade to opaque white at the bottom. The arrays are handed out shared,
     * so writing into one changes every later result.
     */
    public static final int[] blueSolid = {0xFF3C90E8, 0xFF3C90E8};
    public static final int[] redSolid = {0xFFF00001, 0xFFF00001};
    public static final int[] darkRedSolid = {0xFFAA1010, 0xFFAA1010};
    public static final int[] whiteSolid = {0xFFFFFFFF, 0xFFFFFFFF};
    public static final int[] blueToWhite = {0xFF3C90E8, 0xFFFFFFFF};
    public static final int[] redToWhite = {0xFFF00001, 0xFFFFFFFF};
    public static final int[] grayToWhite = {0xFF9D9D9D, 0xFFFFFFFF};

    // 纯色、渐变色
    public static String getColorName(String infoColor) {
        String color = "白";
        // Unknown keys keep the default label. A null key throws NullPointerException, because a
        // switch on a String calls its hashCode.
        switch (infoColor) {
            case "blue":
                color = "蓝";
                break;
            case "red":
                color = "红";
                break;
            case "blue_gradual":
                color = "蓝色渐变";
                break;
            case "red_gradual":
                color = "红色渐变";
                break;
            case "gray_gradual":
                color = "灰色渐变";
                break;
            default:
        }
        return color;
    }

    public static int[] getGradientColors(String color) {
        switch (color) {
            case "蓝":
                return blueSolid;
            case "红":
                return redSolid;
            case "蓝色渐变":
                return blueToWhite;
            case "渐变蓝":
                return blueToWhite;
            case "红色渐变":
                return redToWhite;
            case "灰色渐变":
                return grayToWhite;
            // Any other label, including the "白" default from getColorName, falls back to the
            // white stops.
            default:
                return whiteSolid;
        }
    }

    public static Bitmap applyGradient(Bitmap bitmap, String color) {
        // Null or zero-sized input gives null rather than an empty bitmap, so callers must handle
        // a null return.
        if (bitmap == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());

        Canvas canvas = new Canvas(outputBitmap);

        Paint paint = new Paint();
        int[] colorList;
        // When the session's size title is exactly "结婚证", the colour argument is ignored and the
        // dark-red stops are used.
        if (TextUtils.equals(EditSession.getInstance().sizeInfo.getTitle(), "结婚证")) {
            colorList = darkRedSolid;
        } else {
            colorList = getGradientColors(color);
        }
        Shader shader = new LinearGradient(0, 0, 0, height, colorList, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(0, 0, width, height, paint);
        canvas.save();

        // Pixels with alpha 245 or more are copied unchanged. Below that, the source colour is
        // mixed with the painted fill in proportion to its alpha and written fully opaque. For a
        // black pixel at alpha 128 over white, red is 0 × 0.502 + 255 × 0.498, truncated to 126.
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int imgColor = bitmap.getPixel(col, row);
                int imgAlpha = Color.alpha(imgColor);
                if (imgAlpha >= 245) {
                    outputBitmap.setPixel(col, row, imgColor);
                } else {
                    int gradientColor = outputBitmap.getPixel(col, row);
                    int imgRed = Color.red(imgColor);
                    int imgGreen = Color.green(imgColor);
                    int imgBlue = Color.blue(imgColor);

                    int gradientRed = Color.red(gradientColor);
                    int gradientGreen = Color.green(gradientColor);
                    int gradientBlue = Color.blue(gradientColor);

                    float alpha1 = imgAlpha / 255.0f;
                    float alpha2 = 1 - alpha1;

                    int red = (int) (imgRed * alpha1 + gradientRed * alpha2);
                    int green = (int) (imgGreen * alpha1 + gradientGreen * alpha2);
                    int blue = (int) (imgBlue * alpha1 + gradientBlue * alpha2);

                    int finalColor = 0xFF000000;
                    finalColor |= red << 16;
                    finalColor |= green << 8;
                    finalColor |= blue;

                    outputBitmap.setPixel(col, row, finalColor);
                }
            }
        }
        return outputBitmap;
    }
}
