/*
 * Lays one ID photo out as a print sheet and draws a preview cut line. fit counts a grid per axis
 * as (sheet - spacing) / (photo + spacing), since n copies need n + 1 gaps. calculateSize and the
 * sheet-building convert compare both orientations with it, so the reported count matches what is
 * drawn. All methods read the public statics, so changing them changes every later result.
 */
package app.capture.core.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.util.AppUtils2;

/** Print-sheet layout of an ID photo: copies tiled on a white sheet of sheetWidth x sheetHeight px. */
public class BitmapConverter {
    public static int sheetWidth = 1200;
    public static int sheetHeight = 1800;
    /**
     * The gap between copies, which also serves as the margin at each sheet edge.
     */
    public static int spacing = 36;

    /** Copies of a width x height photo that fit on the sheet, upright or turned a quarter. */
    public static int calculateSize(int width, int height) {
        // For a 295 x 413 photo: upright gives (1164/331=3) x (1764/449=3) = 9, turned gives
        // (1164/449=2) x (1764/331=5) = 10, so the result is 10.
        return Math.max(fit(width, height), fit(height, width));
    }

    static int fit(int width, int height) {
        return ((sheetWidth - spacing) / (width + spacing)) * ((sheetHeight - spacing) / (height + spacing));
    }

    /** The sheet with as many copies as fit, centred, the photo turned when that fits more. */
    public static Bitmap convert(Bitmap photo) {
        // Turns only when strictly more copies fit; a tie keeps the photo upright.
        if (fit(photo.getHeight(), photo.getWidth()) > fit(photo.getWidth(), photo.getHeight())) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The 90 degree matrix swaps width and height, so the reads below see the turned size.
            photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
        }
        int width = photo.getWidth();
        int height = photo.getHeight();
        // A photo wider or taller than the sheet gives 0 here, and the result is a blank white
        // sheet.
        int columns = (sheetWidth - spacing) / (width + spacing);
        int rows = (sheetHeight - spacing) / (height + spacing);
        Bitmap sheet = Bitmap.createBitmap(sheetWidth, sheetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        // Leftover height after the copies and rows + 1 gaps is halved, then one gap is added; for
        // five 295 px rows, (1800 - 1475 - 216) / 2 + 36 = 90.
        int top = (sheetHeight - height * rows - (rows + 1) * spacing) / 2 + spacing;
        // For two 413 px columns, (1200 - 826 - 108) / 2 + 36 = 169.
        int left0 = (sheetWidth - width * columns - (columns + 1) * spacing) / 2 + spacing;
        for (int row = 0; row < rows; row++, top += height + spacing) {
            for (int column = 0, left = left0; column < columns; column++, left += width + spacing) {
                canvas.drawBitmap(photo, left, top, null);
            }
        }
        return sheet;
    }

    /** The photo framed by a 1 dp grey cut line, as one copy is shown and tiled for preview. */
    public static Bitmap convert(Context context, Bitmap photo) {
        // Drawing goes on a mutable copy, so the caller's bitmap is left as it was.
        Bitmap copy = photo.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DEE5EA"));
        float line = AppUtils2.dp2px(context, 1);
        paint.setStrokeWidth(line);
        // The stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole line inside; a 3 px line runs from 1.5 to width - 1.5.
        new Canvas(copy).drawRect(line / 2, line / 2, copy.getWidth() - line / 2, copy.getHeight() - line / 2, paint);
        return copy;
    }
}
