/*
 * Downloads a file in an AsyncTask and reports the result through a Handler. doInBackground
 * creates the parent folders and streams the URL into localDir + UPDATE_GRADE_NAME with 15 s
 * connect and 30 s read timeouts, then returns the absolute path. On any exception it deletes the
 * partial file and returns null. onPostExecute, on the main thread, sends a Message whose what is
 * type and whose obj is that path or null.
 */
package com.garsalix.updatelibrary;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads the new APK to localDir + UPDATE_GRADE_NAME; the message carries the file path, or null on failure. */
public class DownAPKTask extends AsyncTask<Void, Void, String> {
    public final Handler handler;
    public final String downUrl;
    public final String localDir;
    public final int type;

    public DownAPKTask(Handler.Callback callback, String downUrl, String localDir, int type) {
        // Handler(Callback) binds to the constructing thread's Looper, so the task must be created
        // on a thread that has one (the main thread does).
        this.handler = new Handler(callback);
        this.downUrl = downUrl;
        this.localDir = localDir;
        this.type = type;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Joined with no separator, so localDir must end with one, e.g. "/dl/" + name and not
        // "/dl" + name.
        File file = new File(localDir.concat(UpdateUtil.UPDATE_GRADE_NAME));
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(downUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[8192];
                // Stops as soon as read returns no bytes; the stream is closed by
                // try-with-resources and the connection by finally.
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            } finally {
                conn.disconnect();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial file so a truncated download is never left under the final name.
            file.delete();
            return null;
        }
    }

    @Override
    public void onPostExecute(String path) {
        // type travels as what, so one callback can tell several downloads apart.
        Message.obtain(handler, type, path).sendToTarget();
    }
}
