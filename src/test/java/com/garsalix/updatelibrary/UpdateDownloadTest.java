/*
 * Checks the updater's download path against a local HTTP server that serves fixed APK bytes. A
 * download whose MD5 differs from the stored one is deleted and sends no install broadcast. A
 * matching one, even when the stored value has a trailing newline, sends one broadcast with the
 * file path and version. A second test checks that a check answered with null is queued again on
 * the service's handler.
 */
package com.garsalix.updatelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import localserver.TestServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/** The downloaded APK's MD5 is checked; the install broadcast goes out only when it matches. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {

    @Test
    public void installBroadcastOnlyWhenDownloadMatchesMd5() throws Exception {
        TestServer.start(); // the service's update check
        byte[] apk = "new build bytes".getBytes("UTF-8");
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port; hits counts requests, which shows the first
        // pass did download.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        File tmp = File.createTempFile("apk", ".bin");
        Files.write(tmp.toPath(), apk);
        // The expected MD5 comes from the same bytes, written to a temp file.
        String goodMd5 = UpdateUtil.md5ForFile(tmp.getPath());
        try {
            UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
            service.sp = service.getSharedPreferences("update_progress", Context.MODE_PRIVATE);
            service.localDir = Files.createTempDirectory("upd").toString();
            service.hdAppId = "com.garsalix.capture";
            service.appVersion = "1.7.2.0";

            // This value is not the digest of the served bytes, so the download must be discarded.
            service.sp.edit().putString(UpdateUtil.SP_MD5, "0123456789abcdef0123456789abcdef").commit();
            UpdateThreadWrapper.getInstance().excuseDownFile(service, url, service.localDir, UpdateUtil.DOWNLOAD_ACTION);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) UpdateThreadWrapper.FULL_TASK_EXECUTOR;
            // No broadcast marks this failure, so the wait is on the executor's completed-task
            // count.
            waitFor(() -> pool.getCompletedTaskCount() >= 1);
            assertEquals(1, hits.get());
            // Nothing is left in the download directory after a mismatch.
            assertEquals(0, FileWrapper.fileNums(service.localDir));
            assertTrue(installBroadcasts().isEmpty());

            // A trailing newline on the stored MD5 still counts as a match, as the broadcast below
            // shows.
            service.sp.edit().putString(UpdateUtil.SP_MD5, goodMd5 + "\n").putString(UpdateUtil.SP_VERSION, "1.7.3.0").commit();
            UpdateThreadWrapper.getInstance().excuseDownFile(service, url, service.localDir, UpdateUtil.DOWNLOAD_ACTION);
            waitFor(() -> !installBroadcasts().isEmpty());
            Intent intent = installBroadcasts().get(0);
            String path = service.localDir + UpdateUtil.UPDATE_GRADE_NAME;
            assertEquals(path, intent.getStringExtra(UpdateUtil.INSTLL_URL));
            assertEquals("1.7.3.0", intent.getStringExtra(UpdateUtil.APP_VERSION));
            // The file kept at the reported path hashes to the expected MD5.
            assertEquals(goodMd5, UpdateUtil.md5ForFile(path));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCheckThatGotNoAnswerIsTriedAgainLater() {
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        service.handleMessage(Message.obtain(null, UpdateUtil.CHECK_UPADTE_ACTION, null)); // offline: UpdateTask hands on null
        // A message with what 0 queued on updateHandler shows the check was scheduled to run
        // again.
        assertTrue(service.updateHandler.hasMessages(0));
    }

    private static List<Intent> installBroadcasts() {
        List<Intent> all = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Robolectric records every broadcast sent; only install actions are kept here.
        all.removeIf(i -> !UpdateUtil.BRODCAST_TO_INSTLL.equals(i.getAction()));
        return all;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Sleeps before idling so background work can post to the main looper, for up to 200
        // rounds of 50 ms; one more idle after success runs whatever the last post queued.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
