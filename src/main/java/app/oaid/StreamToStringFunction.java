/*
 * RxJava mapping step that reads a ResponseBody's byte stream line by line into one string.
 */
package app.oaid;

import android.util.Log;

import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

public class StreamToStringFunction implements Function<ResponseBody, String> {
    @Override
    public String apply(ResponseBody responseBody) throws Exception {
        Log.e("TAG", Thread.currentThread().getName());
        InputStream is = responseBody.byteStream();
        // InputStreamReader is built without a charset, so the platform default charset decodes
        // the bytes.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine drops each line terminator and one newline is appended per line, so a\r\nb
        // becomes a\nb\n, ending in a newline whenever any line was read.
        while ((line = reader.readLine()) != null) {
            builder.append(line).append('\n');
        }

        return builder.toString();
    }
}
