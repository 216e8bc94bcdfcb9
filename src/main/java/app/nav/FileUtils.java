/*
 * Copies a file to a path given as a string, creating parent directories and the target as needed,
 * then judges success by comparing lengths. transferFile copies the bytes through NIO channels and
 * handles its own I/O errors, so copyFile relies on the length check rather than on an exception.
 * deleteFile wraps File.delete.
 */
package app.nav;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtils {

    /**
     * 复制文件
     */
    public static boolean copyFile(File currentFile, String newFileName) {
        // An empty or null target name, or a missing source, returns false before anything is
        // created.
        if (TextUtils.isEmpty(newFileName)) {
            return false;
        }
        if (!currentFile.exists()){
            return false;
        }
        File newFile = new File(newFileName);
        // 要保证文件的路径名存在，否则创建文件或文件夹会报异常。
        File parent = newFile.getParentFile();
        // Passes if the parent already exists or mkdirs creates it now.
        if (!(parent.exists() || parent.mkdirs())) {
            return false;
        }
        try {
            // An existing target is reused, and FileOutputStream truncates it before the copy.
            if ((newFile.exists() || newFile.createNewFile())) {
                transferFile(currentFile, newFile);
                // transferFile swallows its own IOException, so success is judged by the copied
                // length.
                return newFile.length() == currentFile.length();
            } else {
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * File.delete reports failure by returning false, not by throwing.
     */
    public static boolean deleteFile(File currentFile) throws IOException {
        return currentFile.delete();
    }

    /**
     * 传输文件
     */
    public static void transferFile(File infile, File outfile) {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // 开始读取
            fileInputStream = new FileInputStream(infile);
            // 开始写出
            fileOutputStream = new FileOutputStream(outfile);
            // 通过NIO通道传输
            FileChannel inChannel = fileInputStream.getChannel();
            FileChannel outChannel = fileOutputStream.getChannel();
            // Copies from offset 0 up to the source channel's size in a single call.
            inChannel.transferTo(0, inChannel.size(), outChannel);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
