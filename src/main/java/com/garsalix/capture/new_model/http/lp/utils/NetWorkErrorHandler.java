/*
 * Maps a network failure to a string resource by its exception type and shows it as a short toast
 * on the context held by AppUtils2.contextRef.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import android.content.Context;
import android.widget.Toast;

import com.garsalix.capture.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

import app.util.AppUtils2;

/**
 * Shows a toast for timeouts and unknown hosts; other errors are only printed.
 */
public class NetWorkErrorHandler {
    public static void handle(Throwable t) {
        // contextRef may be unset or its referent already collected; either way context is null
        // and the toast is skipped.
        Context context = AppUtils2.contextRef == null ? null : AppUtils2.contextRef.get();
        // Zero marks the print-only case; Android resource ids are never zero, so it cannot clash
        // with a real message.
        int msg = 0;
        if (t instanceof SocketTimeoutException) {
            msg = R.string.a_socket_timeout;
        } else if (t instanceof ConnectTimeoutException) {
            msg = R.string.a_connect_timeout;
        } else if (t instanceof UnknownHostException) {
            msg = R.string.a_host_error;
        } else {
            t.printStackTrace();
        }
        // A recognised timeout with no context shows nothing and is not printed either.
        if (msg != 0 && context != null) {
            Toast.makeText(context, context.getString(msg), Toast.LENGTH_SHORT).show();
        }
    }
}
