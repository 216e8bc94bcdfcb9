/*
 * Resolves a Uri to a path in three steps. A file Uri gives its path directly; otherwise the media
 * store's data column is used if that file can be read; otherwise the content is copied into the
 * cache directory.
 */
package com.hd.rectificationlib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked content/file Uri into a readable file path. */
public class ConvertUriToFilePath {
    public static String getPathFromURI(Context context, Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                // getColumnIndex returns -1 when the column is absent, and that case is treated as
                // having no path.
                int i = c.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = i < 0 ? null : c.getString(i);
                // A path can be listed yet not be readable by this app, so it is checked before
                // use.
                if (path != null && new File(path).canRead()) return path;
            }
        }
        // No readable path: copy the content into the cache.
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
