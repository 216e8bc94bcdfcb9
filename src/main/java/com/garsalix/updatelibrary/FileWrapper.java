/*
 * Static helpers that count or delete the direct children of a directory; neither recurses.
 */
package com.garsalix.updatelibrary;

import java.io.File;

public class FileWrapper {

    /** Number of files in dir (0 when it does not exist). */
    public static int fileNums(String dir) {
        File[] files = new File(dir).listFiles();
        return files == null ? 0 : files.length;
    }

    /** Deletes the files in dir, keeping dir itself. */
    public static void deleteFile(String dir) {
        File[] files = new File(dir).listFiles();
        if (files != null) {
            // Results of delete are not checked; a subdirectory that still holds files stays,
            // since File.delete returns false for it.
            for (File f : files) f.delete();
        }
    }
}
