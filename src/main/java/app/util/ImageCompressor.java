/*
 * Re-encodes an image toward a byte size that is a percentage of the original, then copies the
 * source's density into the result. compressImage reads the source density through
 * readImageDimensions, with the format taken from detectFormat, and picks the output extension. It
 * hands JPEG and PNG work to AppUtils2 and encodes WebP itself, then reads the output back,
 * patches its header with applyDpi and rewrites the file. formatFileSize renders byte counts, and
 * notifyMediaScanner announces a written file.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.garsalix.capture.app.H_App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.imaging.Imaging;

public class ImageCompressor {
    /**
     * formatFileSize indexes into this list, and its last entry caps how far the size is divided.
     */
    public static final List<String> SIZE_UNITS = Arrays.asList("B", "KB", "MB", "GB", "TB");

    // 递归处理单位转换和小数格式化
    public static String formatFileSize(double fileS, int unitIndex) {
        // 当达到最大单位或可读性阈值时返回结果
        double converted = fileS / 1024.0;
        // Recursion stops once another division would fall below 1, or at the last unit; e.g. 1536
        // gives 1.5, recursing at KB, where 1.5/1024 < 1 returns "1.50KB", while 512 stays
        // "512.00B".
        if (converted < 1 || unitIndex == SIZE_UNITS.size() - 1) {
            return String.format(Locale.CHINA, "%.2f%s", fileS, SIZE_UNITS.get(unitIndex));
        }

        // 递归处理更大单位
        return formatFileSize(converted, unitIndex + 1);
    }

    /**
     * Returns the path actually written, whose extension can differ from destPath's and which
     * carries a timestamp suffix for PNG; any exception gives an empty string. percent scales the
     * byte target and is also the WebP quality.
     */
    public static String compressImage(String origPath, String destPath, int percent, int imgFormat) {
        String szFinalPath = origPath;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            File fileOrig = new File(origPath);
            int[] arrDimen = readImageDimensions(origPath, detectFormat(origPath));//原图尺寸
            Arrays.toString(arrDimen);

            // e.g. a 200000-byte file at percent 50 gives a target of 100000 bytes; the float math
            // keeps length times percent from overflowing an int.
            int nTargetSize = (int)((float) fileOrig.length() * percent/100f); //压缩目标大小
            String.format("2.origPath:%s, destPath:%s, destSize:%s", origPath, destPath, formatFileSize(nTargetSize, 0));

            Arrays.toString(arrDimen);

            // 转换图片格式
            String szOrigFormat = AppUtils2.getImageFormat(origPath).toLowerCase(); //获取原图后缀名
            // 1->png, 2->webp, 其他->jpg
            String destExt = "jpg";
            switch (imgFormat) {
                case 1:
                    destExt = "png";
                    break;
                case 2:
                    destExt = "webp";
                    break;
            }
            // When both the target and the source are JPEG, the source's own spelling, jpg or
            // jpeg, is kept for the extension.
            if (AppHelpers.equalsAny(destExt, "jpg","jpeg") && AppHelpers.equalsAny(szOrigFormat, "jpg","jpeg")) {
                destExt = szOrigFormat;
                //说明都是JPG/JPEG格式
            }
            // Swaps everything after destPath's last dot for the chosen extension, e.g. "/a/b.png"
            // with jpg becomes "/a/b.jpg".
            String newDestPath = destPath.substring(0, destPath.lastIndexOf(".") + 1) + destExt;

            //JPG类
            if (AppHelpers.equalsAny(destExt, "jpg","jpeg")) {
                AppUtils2.compressJpegToSize(origPath, newDestPath, nTargetSize);

                String.format("5.matchJpg->srcPath:%s, destPath:%s, destSize:%s",
                        origPath, newDestPath, formatFileSize(nTargetSize, 0));
            }
            //PNG类
            if (AppHelpers.equalsAny(destExt, "png")) {
                //最终的文件名
                String newPngPath = newDestPath.substring(0, newDestPath.lastIndexOf(".")) + "_" + System.currentTimeMillis() + ".png";

                // A non-PNG source is first saved as a PNG at newDestPath, and that file then
                // feeds quantization; a PNG source is quantized directly.
                if (!AppUtils2.getImageFormat(origPath).toLowerCase().equals(destExt)) {
                    AppUtils2.saveAsPng(H_App.instance, origPath, newDestPath);
                    szFinalPath = newDestPath;
                }

                // The target is recomputed from the PNG that is actually quantized, because
                // converting from another format changes its size.
                int newNTargetSize =(int) (new File(szFinalPath).length() * percent/100f);
                formatFileSize(newNTargetSize, 0);

                File file = new File(newPngPath);
                if (file.exists()) file.delete();
                file.createNewFile();
                //压缩写入目标文件newPngPath
                AppUtils2.compressPngQuant(szFinalPath, newPngPath, newNTargetSize);

                String.format("5.matchPng->srcPath:%s, destPath:%s, origSize:%s, destSize:%s",
                        szFinalPath, newPngPath, formatFileSize(new File(szFinalPath).length(), 0), formatFileSize(new File(newPngPath).length(), 0));

                newDestPath = newPngPath;
            }
            //WEBP类
            if (AppHelpers.equalsAny(destExt, "webp")) {
                // WebP is encoded here with percent as the encoder quality rather than as a byte
                // target.
                fos = new FileOutputStream(newDestPath);
                BitmapFactory.decodeFile(origPath).compress(Bitmap.CompressFormat.WEBP, percent, fos);
                fos.close();
            }

            // 将原图dpi写入目标文件
            File destFile = new File(newDestPath);
            fis = new FileInputStream(destFile);
            byte[] data;
            try {
                // For a local file, available() is its remaining length, so the whole output is
                // read at once. If the read or this block fails, data is null, applyDpi then
                // throws, and the outer catch returns an empty string.
                int totalSize = fis.available();
                data = new byte[totalSize];
                if (fis.read(data, 0, totalSize) == -1) {
                    data = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            // The patch is chosen by imgFormat, the requested output format, and writes
            // arrDimen[0], the source's x density, into both axes.
            byte[] newData = applyDpi(data, arrDimen[0], imgFormat);
            fos = new FileOutputStream(newDestPath);
            fos.write(newData, 0, newData.length);
            fos.flush();
            Imaging.getImageInfo(new File(newDestPath)).getPhysicalWidthDpi();
            Imaging.getImageInfo(new File(newDestPath)).getPhysicalWidthDpi();
            formatFileSize(destFile.length(), 0);
            return newDestPath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            AppUtils2.closeAllQuietly(fis, fos);
        }
    }


    /**
     * 获取图片物理尺寸Dpi
     * @return 返回  int[0]:xDpi, int[1]:yDpi, int[2]:unit
     */
    public static int[] readImageDimensions(String imgPath, int imageType) {
        // Stays zero-filled for WebP (type 2), so a WebP source yields density 0. PNG (type 1)
        // reads its pHYs chunk, and every other type goes to AppUtils2.getImageDpi.
        int[] arrDimen = new int[3];
        switch (imageType) {
            case 1:
                arrDimen = ImageDpiReader.readPhysicalDimensions(imgPath);
                break;

            case 2:
                break;

            default:
                arrDimen = AppUtils2.getImageDpi(imgPath);
                break;
        }

        formatFileSize(new File(imgPath).length(), 0);
        String.format("xDimension->%d, yDimension->%d, unit->%s", arrDimen[0], arrDimen[1],
                arrDimen[2] == 0 ? "none" : arrDimen[2] == 1 ? "inch" : "millimeter");

        return arrDimen;
    }

    /**
     *  判断图片格式
     * @return png->1, webp->2, 其他(jpg)->0
     */
    public static int detectFormat(String imgPath) {
        // Takes the text after the last dot, lower-cased, and a path with no dot falls to the
        // default; e.g. "a.JPEG" becomes "jpg" and returns 0, and "a.png" returns 1.
        String ext = imgPath.substring(imgPath.lastIndexOf(".") + 1).toLowerCase();
        if ("jpeg".equals(ext)) {
            ext = "jpg";
        }
        switch (ext) {
            case "jpg":
                return 0;
            case "png":
                return 1;
            case "webp":
                return 2;
            default:
            return 0;
        }
    }

    public static void notifyMediaScanner(Context context, String filePath) {
        // Asks the media scanner to index the file, addressed by a file URI.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 设置图片元数据
     */
    public static byte[] applyDpi(byte[] imgData, int nDpi, int format) {
        // No density is written into webp, so its data comes back as it is.
        byte[] data = new byte[0];
        // Except when a PNG needs a pHYs chunk inserted, the array returned is imgData itself,
        // modified in place.
        boolean hasPhys;
        switch (format) {
            // Relies on the standard PNG layout, where the 8-byte signature and the 25-byte IHDR
            // chunk put the next chunk at offset 33 and its type at 37.
            case 1:
                data = imgData;
                /*
                 * pHYs chunk包含了物理尺寸的元数据，
                 * 紧跟在IHDR chunk之后进行存储
                 */
                hasPhys = ImageDpiReader.hasPhysChunk(data);
                if (!hasPhys) {
                    // A complete 21-byte chunk (length, type, 9 data bytes, CRC) is spliced in at
                    // offset 33, and its density and CRC bytes are overwritten below.
                    byte[] physChunk = new byte[]{
                            0x00, 0x00, 0x00, 0x09, 0x70, 0x48, 0x59, 0x73,
                            0x00, 0x00, 0x17, 0x12,
                            0x00, 0x00, 0x17, 0x12,
                            0x01,
                            0x67, (byte) 0x9F, (byte) 0xD2, 0x52
                    };
                    // e.g. a 1000-byte PNG becomes 1021 bytes: bytes 0-32 are copied, the chunk
                    // fills 33-53, and the original bytes 33-999 move to 54-1020.
                    int oldLength = data.length;
                    int newLength = oldLength + physChunk.length;
                    byte[] newData = new byte[newLength];

                    // 复制原始数据的前半部分
                    System.arraycopy(data, 0, newData, 0, 33);

                    // 插入新的物理尺寸chunk
                    System.arraycopy(physChunk, 0, newData, 33, physChunk.length);

                    // 复制剩余的原始数据
                    System.arraycopy(data, 33, newData, 33 + physChunk.length, oldLength - 33);

                    data = newData;
                }
                int coff = 33;

                // Convert DPI to pixels per metre (DPI / metres per inch)
                double inchesPerMeter = 0.0254;
                // e.g. 300 / 0.0254 = 11811.02, which truncates to 11811.
                int pixelsPerMetre = (int) (nDpi/inchesPerMeter);
                // Writes the value big-endian into the x field at coff+8 and the y field at
                // coff+12.
                data[coff + 8] = (byte) (pixelsPerMetre >> 24);
                data[coff + 9] = (byte) (pixelsPerMetre >> 16);
                data[coff + 10] = (byte) (pixelsPerMetre >> 8);
                data[coff + 11] = (byte) (pixelsPerMetre);
                data[coff + 12] = (byte) (pixelsPerMetre >> 24);
                data[coff + 13] = (byte) (pixelsPerMetre >> 16);
                data[coff + 14] = (byte) (pixelsPerMetre >> 8);
                data[coff + 15] = (byte) (pixelsPerMetre);
                // The chunk's CRC covers its type and data, so it follows the new density.
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                // The 13 bytes hashed are the 4 type bytes plus the 9 data bytes starting at
                // coff+4, and the result is stored big-endian at coff+17, right after them.
                crc.update(data, coff + 4, 13);
                long crcValue = crc.getValue();
                data[coff + 17] = (byte) (crcValue >> 24);
                data[coff + 18] = (byte) (crcValue >> 16);
                data[coff + 19] = (byte) (crcValue >> 8);
                data[coff + 20] = (byte) crcValue;
                break;

            case 2:
                // webp原样返回
                data = imgData;
                break;

            default:
                // Relies on a JFIF APP0 segment at the file start, where byte 13 is the density
                // unit and bytes 14-15 and 16-17 hold the big-endian x and y densities; e.g. 300
                // is written as 0x01 0x2C in each.
                data = imgData;
                // JFIF: 密度单位设为dpi，写入x、y密度
                data[13] = 1;
                data[14] = (byte) (nDpi >> 8);
                data[15] = (byte) (nDpi & 0xff);
                data[16] = data[14];
                data[17] = data[15];
                String.format("setDpi(%d)-> x:%d, y:%d", nDpi,
                        data[14] << 8 | data[15] & 0xff, data[16] << 8 | data[17] & 0xff);
                break;
        }
        return data;
    }
}
