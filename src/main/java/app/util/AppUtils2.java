/*
 * Static helpers shared across the app: analytics SDK plumbing, image handling, and small UI,
 * permission and login-preference helpers. The SDK side covers sorted sign strings, HTTPS
 * connection setup and response reading, per-tag SharedPreferences with event filtering and JSON
 * parsing, channel and config lookup, PBKDF2 AES key derivation and deflate. The image side covers
 * EXIF-aware decoding, downscaling, size-targeted JPEG and PNG compression, JFIF density reading
 * and saving encoded image bytes. Two static fields hold shared state: contextRef backs the toasts
 * and prefs backs the login helpers, and both must be assigned before those calls; other SDK state
 * is read from the SdkInstance singleton. An HTTP exchange runs createConnection, then the
 * caller's body write, then readResponse and closeConnection; every SDK preference file name
 * passes through getPrefsName, so getSharedPrefs, the get/put helpers and isLocalFileOverSize
 * reach the same file for the same name.
 */
package app.util;

import app.edit.EditSession;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import analytics.common.util.HexUtil;
import analytics.sdk.config.ConfigGroup;
import analytics.sdk.config.ReportSetting;
import analytics.sdk.config.SdkConfig;
import analytics.sdk.config.SdkInstance;
import analytics.sdk.config.ServiceConfig;
import analytics.sdk.error.InvokeException;
import analytics.sdk.event.AnalyticsEvent;
import analytics.sdk.log.SdkLog;
import analytics.sdk.net.SslConfigException;
import analytics.sdk.net.SslSocketFactoryProvider;

import app.camera.util.CameraHelper;
import app.keyboard.DebouncedClickListener;
import app.keyboard.StringComparator;
import app.pay.config.LoginType;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.google.gson.Gson;
import com.nicdahlquist.pngquant.LibPngQuant;

import lombok.SneakyThrows;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.Deflater;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils2 {

    /**
     * Context used only by the showToast overloads; it must be assigned before either is called,
     * and once the referent is collected the toast is skipped.
     */
    public static WeakReference<Context> contextRef;
    /**
     * Preferences behind saveLoginType, saveLastLoginMsg and getLastLoginMsg; each dereferences it
     * directly, so it must be assigned before any of them runs.
     */
    public static SharedPreferences prefs;

    /**
     * The SDK's configured context, read from the SdkInstance singleton; createConnection passes
     * it to SslSocketFactoryProvider.
     */
    public static Context getContext() {
        return SdkInstance.getInstance().config.context;
    }

    public static void noop() {
    }

    // Sorted key=value pairs joined with '&', followed by the signing salt.
    public static String buildSignString(Map<String, Object> params) {
        // Keys are ordered with StringComparator before joining, so the same map yields the same
        // string whatever its iteration order. Entries with a null value are dropped, key
        // included. Example, if the comparator puts "a" before "b": {b=2, a=1, c=null} builds
        // "&a=1&b=2", then the salt is appended and the leading '&' removed, giving "a=1&b=2"
        // followed by the salt.
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys, new StringComparator());
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (params.get(key) == null) {
                continue;
            }
            builder.append("&");
            builder.append(key);
            builder.append("=");
            builder.append(params.get(key));
        }
        String sign = builder.append("SIGN_SALT_PLACEHOLDER").toString();
        // Every pair is written with a leading '&', so only the first needs stripping; when all
        // values are null the builder holds just the salt and nothing is removed. replaceFirst
        // takes a regex, but '&' has no special meaning in one.
        if (sign.startsWith("&")) {
            sign = sign.replaceFirst("&", "");
        }
        return sign;
    }

    public static float roundTwoDecimals(double d) {
        // new BigDecimal(double) keeps the double's exact binary value, and HALF_UP acts on that:
        // 2.675 is stored slightly below 2.675 and so rounds to 2.67. The result is then narrowed
        // to float.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    @SneakyThrows
    public static HttpURLConnection createConnection(String str, int contentLen, Map<String, String> map, String type) {
        HttpsURLConnection httpsConn;
        if (TextUtils.isEmpty(str)) {
            SdkLog.error("HttpClient", "CreateConnection: invalid urlPath.");
            return null;
        }
        // 初始化连接对象 & URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
        // For HTTPS the socket factory must come from SslSocketFactoryProvider and be an
        // SSLSocketFactory; null or any other type aborts with SslConfigException instead of using
        // the platform default. Host names are then checked by StrictHostnameVerifier.
        if (connection instanceof HttpsURLConnection) {
            httpsConn = (HttpsURLConnection) connection;
            SocketFactory ssf = SslSocketFactoryProvider.getSocketFactory(getContext());
            if (ssf == null || !(ssf instanceof SSLSocketFactory)) {
                throw new SslConfigException("No ssl socket factory set");
            }
            httpsConn.setSSLSocketFactory((SSLSocketFactory) ssf);
            httpsConn.setHostnameVerifier(new StrictHostnameVerifier());
        }

        connection.setRequestMethod(type);
        // Connect and read each time out after 15000 ms; the "Connection: close" header asks the
        // server not to keep the socket open after the response.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // Content-Length is taken from contentLen as given, so the caller must pass the exact byte
        // length of the body it will write.
        connection.setRequestProperty("Content-Length", String.valueOf(contentLen));
        connection.setRequestProperty("Connection", "close");

        // Caller headers are applied after the defaults, and setRequestProperty replaces an
        // existing value, so a map entry such as Content-Type overrides the default. Entries with
        // a null or empty key are skipped; values are not checked.
        if (map != null && map.size() >= 1) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (key != null && !TextUtils.isEmpty(key)) {
                    connection.setRequestProperty(key, entry.getValue());
                }
            }
        }

        return connection;
    }

    /**
     * Null is ignored and a failed close is only logged, so this can run in finally blocks without
     * hiding the exception already in flight.
     */
    public static void closeQuietly2(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e1) {
                SdkLog.warn("StreamUtil", "closeQuietly(): Exception when closing the closeable!");
            }
        }
    }

    /**
     * Replaces the file's contents with str encoded as UTF-8. FileNotFoundException, for example
     * from a missing parent directory, and write errors are only logged; the method returns
     * normally either way.
     */
    public static void writeStringToFile(File file, String str) {
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(str.getBytes("UTF-8"));
            fos.flush();
        } catch (FileNotFoundException e) {
            SdkLog.warn("StreamUtil", "saveInfoToFile(): No files need to be read");
        } catch (IOException e2) {
            SdkLog.warn("StreamUtil", "saveInfoToFile(): io exc from write info to file!");
        } finally {
            closeQuietly2(fos);
        }
    }

    @SneakyThrows
    public static String readResponse(HttpURLConnection connHttp) {
        InputStream inStream = null;
        try {
            inStream = connHttp.getInputStream();
            return readStreamUtf8(inStream);
        } catch (IOException e) {
            SdkLog.warn("HttpClient", "When Response Content From Connection inputStream operation exception! " + connHttp.getResponseCode());
            return "";
        } finally {
            closeQuietly2(inStream);
        }
    }

    /**
     * Collects the whole stream in 1024-byte chunks and decodes only once at the end, so a
     * multi-byte UTF-8 character split between two reads still decodes correctly. The input stream
     * is not closed here; readResponse closes it.
     */
    @SneakyThrows
    public static String readStreamUtf8(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toString("UTF-8");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } finally {
            closeQuietly2(byteArrayOutputStream);
        }
    }

    /**
     * The two arrays are parallel: both null means a no-argument method. If only one is null, or
     * their lengths differ, InvokeException is thrown before any reflection; clsArr {String.class}
     * with objArr {"a","b"} reports "paramsType len:1 should equal params.len:2".
     */
    public static Object invokeStaticMethod(Class<?> cls, String str, Class<?>[] clsArr, Object[] objArr) throws InvokeException {
        Object result = null;
        if (clsArr == null) {
            if (objArr != null) {
                throw new InvokeException("paramsType is null, but params is not null");
            }
        } else if (objArr == null) {
            throw new InvokeException("paramsType or params should be same");
        } else if (clsArr.length != objArr.length) {
            throw new InvokeException("paramsType len:" + clsArr.length + " should equal params.len:" + objArr.length);
        }

        Method method;
        try {
            // getMethod finds only public methods, inherited ones included, and invoke gets a null
            // receiver, so the target must be static. A missing method, an access or argument
            // failure, or an exception from the target is logged and yields null, the same as a
            // method that returns null.
            method = cls.getMethod(str, clsArr);
            try {
                result = method.invoke(null, objArr);
            } catch (IllegalAccessException e1) {
                SdkLog.warn("hmsSdk", "invokeStaticFun(): method invoke Exception!");
            } catch (IllegalArgumentException e2) {
                SdkLog.warn("hmsSdk", "invokeStaticFun(): Illegal Argument!");
            } catch (InvocationTargetException e3) {
                SdkLog.warn("hmsSdk", "invokeStaticFun(): Invocation Target Exception!");
            }
        } catch (NoSuchMethodException e) {
            SdkLog.warn("hmsSdk", "invokeStaticFun(): cls.getMethod(),No Such Method !");
        }

        return result;
    }

    /**
     * Calls the public static get(String, String) of the named class, passing methodName as the
     * key and defaultValue as the fallback. A missing class, a failed call or a null result all
     * return defaultValue.
     */
    public static String invokeStaticGetString(String className, String methodName, String defaultValue) {
        String result = null;
        try {
            result = (String) invokeStaticMethod(Class.forName(className), "get",
                    new Class[]{String.class, String.class}, new Object[]{methodName, defaultValue});
        } catch (ClassNotFoundException e) {
            SdkLog.warn("hmsSdk", "invokeStaticFun() Not found class!");
        } catch (InvokeException e1) {
            SdkLog.warn("hmsSdk", "invokeStaticFun(): Static function call Exception ");
        }

        return result != null ? result : defaultValue;
    }

    /**
     * Reads "ro.build.version.emui" through android.os.SystemProperties first. The second named
     * class is tried only when that yields an empty string, and "" is returned if neither has a
     * value.
     */
    public static String getEmuiVersion() {
        String emuiVersion = "";
        if (!TextUtils.isEmpty("ro.build.version.emui")) {
            emuiVersion = TextUtils.isEmpty(emuiVersion) ? invokeStaticGetString("android.os.SystemProperties", "ro.build.version.emui", "") : emuiVersion;
            if (TextUtils.isEmpty(emuiVersion)) {
                emuiVersion = invokeStaticGetString("com.huawei.android.os.SystemPropertiesEx", "ro.build.version.emui", "");
            }
        }

        return emuiVersion;
    }

    /**
     * Closes each non-null entry in order. Any exception, not only IOException, is printed and
     * swallowed, and it ends the loop, so entries after the failing one are not closed.
     */
    public static void closeAllQuietly(Closeable... closeableArr) {
        try {
            for (Closeable closeable : closeableArr) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like closeAllQuietly, but only IOException is caught; a RuntimeException thrown by close
     * reaches the caller.
     */
    public static void closeAll(Closeable... closeableArr) {
        try {
            for (final Closeable closeable : closeableArr) {
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hypotenuse in the unit of the inputs; for example, 3 and 4 give 5.
     */
    public static double diagonal(float screenWidth, float screenHeight) {
        return Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
    }

    // The result is rounded to the nearest multiple of ten.
    public static int getScreenDiagonalUnits(float screenWidth, float screenHeight, float standardDiagonal, float standardDinch) {
        // Dividing by 25.4 turns the diagonal into inches, so width and height are taken as
        // millimetres. Example: 60 and 80 give 100 mm, about 3.937 in. Standard values 300 and 400
        // give 500, and 500 / 3.937 truncates to 127. Then 127 / 10 + 0.5 = 13.2 truncates to 13,
        // giving 130.
        float diagonalInch = (float) (diagonal(screenWidth, screenHeight) / 25.4f);
        return (int) ((int) ((float) diagonal(standardDiagonal, standardDinch) / diagonalInch) / 10.0F + 0.5F) * 10;
    }

    public static int getActionBarSize(final Context context) {
        // resolveAttribute returns false when the theme defines no actionBarSize, and 0 is
        // returned then; otherwise the dimension is converted to pixels for the current display
        // metrics.
        final TypedValue tv = new TypedValue();
        return (
                (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
                        ? TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics())
                        : 0
        );
    }

    public static int dp2px(Context context, float dpValue) {
        float density;
        try {
            // Any failure reading display metrics, a null context included, returns dpValue
            // truncated as if density were 1. Otherwise adding 0.5 before truncating rounds to
            // nearest: 5 dp at density 2.75 is 13.75, plus 0.5 is 14.25, giving 14.
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) ((dpValue * density) + 0.5F);
    }

    /**
     * Returns {horizontal density, vertical density, units flag} read at fixed offsets of a JPEG's
     * JFIF APP0 header: the units byte at 13, X density big-endian at 14–15 and Y density at
     * 16–17. The whole file is read into memory, sized by available(). A file shorter than 18
     * bytes throws inside the outer try, leaving every value at -1.
     */
    public static int[] getImageDpi(String str) {
        int[] retValue = new int[]{-1, -1, -1};
        BufferedInputStream bis = null;
        byte[] data = null;
        try {
            File openFile = new File(str);
            if (!openFile.exists()) {
                return retValue;
            }
            bis = new BufferedInputStream(new FileInputStream(openFile));
            try {
                int length = bis.available();
                byte[] buffer = new byte[length];
                length = bis.read(buffer, 0, length);
                if (length != -1) {
                    data = buffer;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null) {
                // Example: bytes 14–15 of 0x00 0x48 give 72, which units flag 1 (dots per inch)
                // passes through unchanged. With flag 2 a value of 118 becomes 118 × 2.54 =
                // 299.72, truncated to 299.
                retValue[0] = data[15] & 255 | data[14] << 8;
                retValue[1] = data[17] & 255 | data[16] << 8;
                retValue[2] = data[13];
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeAllQuietly(bis);
        }
        // Units flag 2 means dots per centimetre, so multiplying by 2.54 gives dots per inch; flag 0
        // means no unit and only an aspect ratio, so both densities are reported as 0. If the file
        // is missing or cannot be read, all three values stay -1.
        if (retValue[2] == 2) {
            retValue[0] = (int) (((float) retValue[0]) * 2.54f);
            retValue[1] = (int) (((float) retValue[1]) * 2.54f);
        } else if (retValue[2] == 0) {
            retValue[0] = 0;
            retValue[1] = 0;
        }
        return retValue;
    }

    /**
     * Returns the length of an existing regular file, and 0 for anything else, including
     * directories and any exception.
     */
    public static long getFileSize(String path) {
        long size = 0L;
        try {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                size = file.length();
            } else {
                Log.e("\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f", "\u6587\u4ef6\u4e0d\u5b58\u5728!" + file.createNewFile());
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    // Subtype of the decoded mime type, e.g. "jpeg" for "image/jpeg".
    public static String getImageType(String path) {
        // inJustDecodeBounds reads only the header, so no pixel memory is allocated and decodeFile
        // returns null. outMimeType stays empty for unreadable files, giving "", and substring(6)
        // drops the six-character "image/" prefix.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mimeType = options.outMimeType;
        return TextUtils.isEmpty(mimeType) ? "" : mimeType.substring(6);
    }

    public static String getImageFormat(String path) {
        // Same result as getImageType, but reached through decodeBounds; a file that can't be
        // opened leaves outMimeType unset and gives "".
        String mimeType = decodeBounds(path).outMimeType;
        return TextUtils.isEmpty(mimeType) ? "" : mimeType.substring(6);
    }

    /** The image's bounds and mime type; read from a stream, which fills outMimeType on every runtime. */
    public static BitmapFactory.Options decodeBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // try-with-resources closes the stream even if decoding throws. An open failure is only
        // printed, so the returned options keep their unset defaults.
        try (InputStream in = new FileInputStream(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return options;
    }

    public static boolean hasPermissions(Context context, String... str) {
        // Returns false at the first permission not granted; with no permissions passed it returns
        // true.
        for (String string : str) {
            if (ContextCompat.checkSelfPermission(context, string) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Clears the last edit from the session for a new photo; a custom size's pixel height stays. */
    public static void prepareForEdit() {
        // The height is read before reset() so it survives. reset() returns the object whose
        // customHeight is set, so the saved value is written straight back onto the reset session.
        int customHeight = EditSession.getInstance().customHeight;
        EditSession.getInstance().reset().customHeight = customHeight;
    }

    public static void showToast(@StringRes int resID) {
        // contextRef must already be assigned, or this throws NullPointerException; a collected
        // context makes the call do nothing.
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, resID, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(String text) {
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The DebouncedClickListener wrapper receives the view's clicks and holds the given listener;
     * any listener previously set on v is replaced.
     */
    public static void setSafeClickListener(View v, View.OnClickListener listener) {
        v.setOnClickListener(new DebouncedClickListener(listener));
    }

    /**
     * Returns src's path unchanged when both sides are at most 2000 px and the file is at most
     * 5242880 bytes (5 MiB), and "" for a missing or empty file or on failure. Otherwise it writes
     * a new HD_<millis>.jpeg into the external cache directory and returns that path.
     */
    public static String compressImageToCache(Context context, File src) {
        if (!(src.exists() && src.length() != 0)) {
            return "";
        }
        File externalCacheDir = context.getExternalCacheDir();
        BitmapFactory.Options ops = new BitmapFactory.Options();
        ops.inJustDecodeBounds = true;
        // Because inJustDecodeBounds is set, this only fills outWidth and outHeight and returns
        // null, so bitmap stays null unless the scaling branch replaces it.
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath(), ops);
        if (!(ops.outWidth > 2000 || ops.outHeight > 2000 || src.length() > 5242880)) {
            return src.getAbsolutePath();
        }
        if (!(ops.outWidth == 0 || ops.outHeight == 0)) {
            // The scale maps the longer side to 2000 px: 4000×3000 gives 2000 / 4000 = 0.5, so
            // 2000×1500. decodeRotatedBitmap applies EXIF orientation before scaling. When either
            // bound is 0 this branch is skipped.
            float scale = ((float) ops.outWidth) >= ((float) ops.outHeight) ? 2000.0f / ((float) ops.outWidth) : 2000.0f / ((float) ops.outHeight);
            bitmap = decodeRotatedBitmap(src.getAbsolutePath());
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        int quality = 100;
        // Quality follows the original file size, not the scaled image: a 10 MiB source gets 5 /
        // 10 × 100 = 50, a 20 MiB source 25. Files at or under 5 MiB keep 100.
        if (src.length() > 5242880) {
            quality = (int) ((5242880.0d / ((double) src.length())) * 100.0d);
        }
        try {
            File oF = new File(externalCacheDir, "HD_" + System.currentTimeMillis() + ".jpeg");
            if ((oF.exists() || oF.createNewFile())) {
                // bitmap is still null here when a bound was 0 or the rotated decode failed, so
                // one more full-size decode with EXIF rotation is attempted before writing.
                if (bitmap == null) {
                    bitmap = decodeRotatedBitmap(src.getAbsolutePath());
                }
                if (bitmap != null) {
                    FileOutputStream fos = new FileOutputStream(oF);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                    return oF.getAbsolutePath();
                }
            }
            return "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for a non-positive target, and returns origin itself rather than a copy when
     * the size already matches, so the caller then holds one bitmap under two references.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (newWidth <= 0 || newHeight <= 0) {
            return null;
        }
        if (origin.getWidth() == newWidth && origin.getHeight() == newHeight) {
            return origin;
        }
        // Only origin's width is compared. When the target is at least half that width in either
        // dimension, one filtered scale is used. Otherwise the image goes first to twice the
        // target and then to the target: 4000 px wide to 500×500 has 2000 > 500, so it passes
        // through 1000×1000.
        if (origin.getWidth() / 2 <= newWidth || origin.getWidth() / 2 <= newHeight) {
            return Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
        }
        return Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(origin, newWidth * 2, newHeight * 2, true), newWidth, newHeight, true);
    }

    /**
     * Decodes orgFile once and re-encodes it as JPEG into dstFile at quality 100, 99, … 0,
     * overwriting the file each pass and measuring it with getFileSize. It stops at the first
     * result strictly smaller than dstSize bytes. That is at most 101 encodes; if none fits,
     * dstFile keeps the quality-0 output and false is returned. Any exception, including one from
     * an undecodable source, returns false.
     */
    public static boolean compressJpegToSize(String orgFile, String dstFile, int dstSize) {
        try {
            OutputStream fos = null;
            InputStream fis = new FileInputStream(new File(orgFile));
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            File file = new File(dstFile);
            boolean success = false;
            int currCompress = 100;
            while (currCompress >= 0) {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, currCompress, fos);
                fos.close();
                int currSize = (int) getFileSize(dstFile);
                String.format("curSize:%s, destSize:%s", new Object[]{
                        ImageCompressor.formatFileSize(currSize, 0),
                        ImageCompressor.formatFileSize(dstSize, 0)});
                if (currSize < dstSize) {
                    success = true;
                    break;
                }
                currCompress--;
            }
            fos.flush();
            fos.close();
            return success;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs pngquant from orgFile into dstFile with the last argument at 100, 95, … 5, which is at
     * most 20 runs. It stops at the first output that is non-empty and smaller than dstSize. A
     * size of 0, which getFileSize also reports for a missing output, counts as a miss. Any
     * exception ends the search with false instead of trying the next value.
     */
    public static boolean compressPngQuant(String orgFile, String dstFile, int dstSize) {
        int currCompress = 100;
        while (currCompress >= 5) {
            try {
                new LibPngQuant().pngQuantFile(new File(orgFile), new File(dstFile), 0, currCompress);
                int currSize = (int) getFileSize(dstFile);
                Object[] objArr = new Object[3];
                objArr[0] = ImageCompressor.formatFileSize(currSize, 0);
                objArr[1] = ImageCompressor.formatFileSize(dstSize, 0);
                objArr[2] = Integer.valueOf(currCompress);
                String.format("curSize:%s, destSize:%s, curCompress:%d", objArr);
                if (currSize < dstSize && currSize != 0) {
                    return true;
                }
                currCompress -= 5;
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder("compress2PngError->").append(e.getMessage()).append(", ").append(e.getCause());
                return false;
            }
        }
        return false;
    }

    /**
     * Creates dstPath if missing and writes the decoded image as PNG, where the quality value is
     * ignored because PNG is lossless. Returns compress()'s result, or false on an IOException
     * such as an unopenable source.
     */
    public static boolean saveAsPng(Context context, String srcPath, String dstPath) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(new File(srcPath)));
            File file = new File(dstPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return compressed;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decodes data with opts and rotates the result by rotation through CameraHelper. The rotated
     * image is written to destFile as JPEG at quality 100 and the media scanner is asked to index
     * it. Returns the absolute path, or "" when the folder or file can't be created, the bytes
     * don't decode, or I/O fails.
     */
    public static String saveBitmapToFile(Context context, byte[] data, int rotation, BitmapFactory.Options opts, File destFile) {
        FileOutputStream fos = null;
        try {
            File fileFolder = new File(destFile.getParent());
            if (!fileFolder.exists() && !fileFolder.mkdirs()) {
                return "";
            }
            if (!destFile.exists() && !destFile.createNewFile()) {
                return "";
            }
            fos = new FileOutputStream(destFile);
            Bitmap srcBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, opts);
            if (srcBitmap == null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return "";
            }
            // CameraHelper.instance is created here when nothing has set it yet, so later calls
            // reuse the same helper.
            CameraHelper cameraHelper = CameraHelper.instance;
            if (cameraHelper == null) {
                cameraHelper = new CameraHelper();
                CameraHelper.instance = cameraHelper;
            }
            Bitmap destBitmap = cameraHelper.rotateBitmap(rotation, srcBitmap);
            if (!srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }
            if (destBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
            if (!destBitmap.isRecycled()) {
                destBitmap.recycle();
            }
            File file = new File(destFile.getPath());
            // The MEDIA_SCANNER_SCAN_FILE broadcast asks the system to index the new file so
            // gallery apps can list it.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            String absolutePath = file.getAbsolutePath();
            try {
                fos.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return absolutePath;
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
            if (fos == null) {
                return "";
            }
            try {
                fos.close();
                return "";
            } catch (IOException closeError) {
                closeError.printStackTrace();
                return "";
            }
        } catch (IOException ie) {
            ie.printStackTrace();
            if (fos == null) {
                return "";
            }
            try {
                fos.close();
                return "";
            } catch (IOException closeError) {
                closeError.printStackTrace();
                return "";
            }
        } finally {
            // Runs on every exit, the early returns included, so fos is closed on each path that
            // opened it.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public static boolean isLocalFileOverSize(Context context, String str, int i) {
        // The prefs XML sits in shared_prefs beside the files directory, so "../shared_prefs/"
        // from getFilesDir() reaches it. getPrefsName builds the same name getSharedPrefs uses for
        // str. A missing file counts as 0 bytes. i is in bytes: a 5000-byte file with i = 4096
        // logs both numbers and returns true.
        long fileLength = new File(context.getFilesDir(), "../shared_prefs/" + getPrefsName(context, str) + ".xml").length();
        if (fileLength <= ((long) i)) {
            return false;
        }
        SdkLog.info("hmsSdk", String.format("reach local file limited size - file len: %d limitedSize: %d", new Object[]{Long.valueOf(fileLength), Integer.valueOf(i)}));
        return true;
    }

    public static void saveLoginType(LoginType type) {
        // The enum constant's name() is stored; apply() writes the change asynchronously.
        prefs.edit().putString("loginLib_login_type", type.name()).apply();
    }

    public static void saveLastLoginMsg(LastLoginMsg msg) {
        // Gson stores the whole object as JSON; a null msg becomes the text "null", which
        // getLastLoginMsg treats like a missing entry.
        String msgStr = new Gson().toJson(msg);
        prefs.edit().putString("loginLib_last_login_msg", msgStr).apply();
    }


    public static LastLoginMsg getLastLoginMsg() {
        // A missing entry (default "") and the literal "null" both give a LastLoginMsg of
        // LoginType.NONE with empty strings. Anything else goes to Gson, so malformed JSON throws
        // JsonSyntaxException to the caller.
        String oldLoginMsg = prefs.getString("loginLib_last_login_msg", "");
        if (Objects.equals(oldLoginMsg, "null") || oldLoginMsg.isEmpty()) {
            return new LastLoginMsg(LoginType.NONE, "", "");
        } else {
            return new Gson().fromJson(oldLoginMsg, LastLoginMsg.class);
        }

    }


    /**
     * With no keys given, the whole file is cleared. Otherwise only keys present are removed, each
     * committed synchronously on its own. A null context or empty spName is only logged.
     */
    public static void clearSpKeys(Context context, String spName, String... spKey) {
        if (context == null || TextUtils.isEmpty(spName)) {
            SdkLog.warn("SharedPreUtils", "clearData(): parameter error.context,spname");
            return;
        }
        SharedPreferences sp = getSharedPrefs(context, spName);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (spKey.length == 0) {
                editor.clear();
                editor.commit();
                return;
            }
            for (String key : spKey) {
                if (sp.contains(key)) {
                    editor.remove(key);
                    editor.commit();
                }
            }
        }
    }

    public static SharedPreferences getSharedPrefs(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE. The file name comes from getPrefsName, so every helper
        // here opens the "hms_"-prefixed file, not a file named spName.
        return context.getSharedPreferences(getPrefsName(context, name), 0);
    }

    /**
     * Stores with commit(), which writes synchronously on the calling thread, unlike the apply()
     * used by the login helpers. An invalid context, name or key is logged and nothing is written.
     */
    public static void putSpString(Context context, String spName, String spKey, String spValue) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(spKey)) {
            SdkLog.warn("SharedPreUtils", "context is null or spName empty or spkey is empty");
            return;
        }
        SharedPreferences sp = getSharedPrefs(context, spName);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(spKey, spValue);
            editor.commit();
        }
    }

    /**
     * Same argument checks and synchronous commit as putSpString, for a long value.
     */
    public static void putSpLong(Context context, String spName, String spKey, long spValue) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(spKey)) {
            SdkLog.warn("SharedPreUtils", "context is null or spName empty or spkey is empty");
            return;
        }
        SharedPreferences sp = getSharedPrefs(context, spName);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(spKey, spValue);
            editor.commit();
        }
    }


    /**
     * Invalid arguments return defaultValue without opening storage; a non-string value stored
     * under spKey makes getString throw ClassCastException.
     */
    public static String getSpString(Context context, String spName, String spKey, String defaultValue) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(spKey)) {
            SdkLog.warn("SharedPreUtils", "context is null or spName empty or spkey is empty");
            return defaultValue;
        }
        String result = defaultValue;
        SharedPreferences sp = getSharedPrefs(context, spName);
        if (sp != null) {
            return sp.getString(spKey, defaultValue);
        }
        return result;
    }

    /**
     * Same checks as getSpString; a value of another type stored under spKey makes getLong throw
     * ClassCastException.
     */
    public static long getSpLong(Context context, String spName, String spKey, long defaultValue) {
        if (context == null || TextUtils.isEmpty(spName) || TextUtils.isEmpty(spKey)) {
            SdkLog.warn("SharedPreUtils", "context is null or spName empty or spkey is empty");
            return defaultValue;
        }
        long result = defaultValue;
        SharedPreferences sp = getSharedPrefs(context, spName);
        if (sp != null) {
            return sp.getLong(spKey, defaultValue);
        }
        return result;
    }

    /**
     * A null context counts as denied. Below API 23 (M) the grant is checked through
     * PackageManager, where 0 is PERMISSION_GRANTED; from M on, checkSelfPermission reports the
     * runtime grant.
     */
    public static boolean isPermissionDenied(Context context, String str) {
        if (context == null)
            return true;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (context.getPackageManager().checkPermission(str, context.getPackageName()) != 0) {
                SdkLog.warn("hmsSdk", "not have read phone permission!");
                return true;
            }
        } else if (context.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
            SdkLog.warn("hmsSdk", "not have read phone permission!");
            return true;
        }

        return false;
    }

    /**
     * rk, random and random2 must each be exactly 16 bytes; salt is not checked, and rk is changed
     * in place by the first shift. Each rk byte is shifted left 4, XORed with random, and each
     * byte shifted right 6. That is XORed with random2, hex-encoded by HexUtil, and used as the
     * password for PBKDF2 with HMAC-SHA1, 5000 iterations and a 128-bit output. The output is
     * wrapped as an AES key, so the same four inputs always give the same key.
     */
    public static SecretKey generateAesKey(byte[] rk, byte[] random, byte[] random2, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (rk.length != 16 || random.length != 16 || random2.length != 16) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }
        shiftBytes(rk, -4);
        byte[] step2 = xorBytes(rk, random);
        shiftBytes(step2, 6);
        byte[] raw = xorBytes(step2, random2);
        String hexS = HexUtil.toHex(raw);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // Generate the key
        PBEKeySpec spec = new PBEKeySpec(hexS.toCharArray(), salt, 5000, 128);
        SecretKey tmp = factory.generateSecret(spec);
        return new SecretKeySpec(tmp.getEncoded(), "AES");
    }

    /**
     * Shifts every byte in place and returns the same array. A negative offset shifts left by
     * -offset and drops the bits past the byte: 0x13 with -4 is 0x130, cast to 0x30. A positive
     * offset is an arithmetic shift of the sign-extended byte: 0x80 (-128) with 6 gives -2, i.e.
     * 0xFE, while 0x40 gives 0x01.
     */
    public static byte[] shiftBytes(byte[] bytes, int offset) {
        if (bytes == null) {
            throw new NullPointerException("bytes must not be null.");
        }
        for (int i = 0; i < bytes.length; i++) {
            if (offset < 0) {
                bytes[i] = (byte) (bytes[i] << (-offset));
            } else {
                bytes[i] = (byte) (bytes[i] >> offset);
            }
        }
        return bytes;
    }


    /**
     * Returns a new array and leaves both inputs unchanged; for example 0x0F ^ 0xF0 is 0xFF. A
     * null right throws with the shown message; a null left throws NullPointerException at its
     * length.
     */
    public static byte[] xorBytes(byte[] left, byte[] right) {
        if (right == null) {
            throw new NullPointerException("left or right must not be null.");
        }
        if (left.length != right.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] result = new byte[left.length];
        for (int i = 0; i < left.length; i++) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }

    public static void logWithLevel(int logLevel, String content, String errText) {
        // Logs through java.util.logging with content as the logger name. 4, the value of
        // android.util.Log.INFO, maps to INFO; every other value maps to WARNING.
        Logger log = Logger.getLogger(content);
        switch (logLevel) {
            case 4:
                log.log(Level.INFO, errText);
                return;
            default:
                log.log(Level.WARNING, errText);
                return;
        }
    }


    public static int getStatusBarHeight(Context context) {
        // The status_bar_height field of the platform's internal R$dimen class holds a resource
        // id, which is then resolved to pixels. Any failure along the reflection path leaves -1.
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static String getPrefsName(Context context, String type) {
        // The suffix comes only from the "oper" service config of "_hms_config_tag". Example with
        // package com.example.app and type "stat": no suffix gives "hms_stat_com.example.app",
        // suffix "v2" gives "hms_stat_com.example.app_v2". The name follows the current config, so
        // a changed prefsSuffix points later calls at a different file.
        String pkg = context.getPackageName();
        ServiceConfig sc = getConfig("_hms_config_tag", "oper");
        String channel = "";
        if (sc != null) {
            channel = sc.prefsSuffix;
        }
        if (TextUtils.isEmpty(channel)) {
            return "hms_" + type + "_" + pkg;
        }
        return "hms_" + type + "_" + pkg + "_" + channel;
    }

    /**
     * Returns null when configTag has no group or the group has no config for eventType. "alltype"
     * selects "oper" when present and "maint" otherwise.
     */
    public static ServiceConfig getConfig(String configTag, String eventType) {
        // config tag: like _default_config_tag, _hms_config_tag
        // event type: like oper,maint,diffprivacy,preins
        ConfigGroup configGroup = SdkInstance.getInstance().getConfigGroup(configTag);
        ServiceConfig re = null;

        if (configGroup != null) {
            if ("alltype".equals(eventType)) {
                ServiceConfig oc = configGroup.getServiceConfig("oper");
                re = oc == null ? configGroup.getServiceConfig("maint") : oc;
            } else {
                re = configGroup.getServiceConfig(eventType);
            }
        }

        return re;
    }

    /**
     * Returns null for a null context. Otherwise loads every prefs entry and keeps only keys that
     * are "_default_config_tag" or, for another registered tag, its "-oper", "-maint" or
     * "-diffprivacy" form; "preins" keys are dropped. Example: tags {"_default_config_tag","abc"}
     * keep "_default_config_tag", "abc-oper", "abc-maint" and "abc-diffprivacy". Remaining string
     * values go through parseEvents under the same key.
     */
    public static Map<String, List<AnalyticsEvent>> getFilteredEvents(Context context, String baseName) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefInstance = getSharedPrefs(context, baseName);

        Map<String, ?> allKv = prefInstance.getAll();
        Iterator<? extends Map.Entry<String, ?>> iter = allKv.entrySet().iterator();

        Set<String> validTags = SdkInstance.getInstance().configGroups.keySet();
        Set<String> validTagLib = new HashSet<String>();
        if (validTags == null || validTags.size() == 0) {
            validTagLib = new HashSet<String>();
        } else {
            for (String tag : validTags) {
                if ("_default_config_tag".equals(tag))
                    validTagLib.add("_default_config_tag");
                else {
                    String tempTag = tag + "-" + "oper";
                    validTagLib.add(tempTag);
                    tempTag = tag + "-" + "maint";
                    validTagLib.add(tempTag);
                    tempTag = tag + "-diffprivacy";
                    validTagLib.add(tempTag);
                }
            }
        }
        while (iter.hasNext()) {
            Map.Entry<String, ?> entry = iter.next();
            String key = entry.getKey();
            if (!validTagLib.contains(key)) {
                iter.remove();
            }
        }
        final Map<String, List<AnalyticsEvent>> events = new HashMap<String, List<AnalyticsEvent>>();
        iter = allKv.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, ?> entry = iter.next();
            String type = entry.getKey();
            Object value = entry.getValue();
            if ((value instanceof String)) {
                parseEvents(type, (String) value, events);
            }
        }

        return events;
    }

    /**
     * Adds at most one entry, type → list, to events2Report, replacing any list already there.
     * Empty data, invalid JSON or an empty array adds nothing. Each element that isn't a readable
     * event object is logged and skipped, so the list can be shorter than the array, or empty.
     */
    public static void parseEvents(final String type, final String data, final Map<String, List<AnalyticsEvent>> events2Report) {
        final List<AnalyticsEvent> events = new ArrayList<AnalyticsEvent>();

        JSONArray allEvents = null;
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }

            allEvents = new JSONArray(data);

        } catch (JSONException e) {
            SdkLog.warn("EventManager", "When events turn to JSONArray,JSON Exception has happened");
            return;
        }

        if (allEvents.length() == 0)
            return;

        for (int i = 0; i < allEvents.length(); ++i) {
            AnalyticsEvent eve = new AnalyticsEvent();
            try {
                JSONObject oneEve = allEvents.getJSONObject(i);
                eve.readFromJson(oneEve);
                events.add(eve);
            } catch (JSONException e) {
                SdkLog.warn("EventManager", "JSON Exception happened when create data for report - readDataToRecord");
            }
        }

        events2Report.put(type, events);
    }

    /**
     * The returned map is empty when nothing was stored for type or parsing added nothing;
     * otherwise it holds the single entry type → events.
     */
    public static Map<String, List<AnalyticsEvent>> getEventsFromPrefs(Context ctx, String baseName, String type) {
        String events2Report = getSpString(ctx, baseName, type, "");
        Map<String, List<AnalyticsEvent>> result = new HashMap<>();
        parseEvents(type, events2Report, result);
        return result;
    }

    public static String getTagForType(String configTag, String type) {
        // The default tag ignores type; any other tag is joined with '-': ("abc","oper") gives
        // "abc-oper", one of the key forms getFilteredEvents keeps.
        String tag = "_default_config_tag".equals(configTag) ? "_default_config_tag" : configTag + "-" + type;
        return tag;
    }

    public static String buildConfigKey(String configTag, String eventType, String reportURL) {
        // Same tag rule followed by '#' and reportURL: ("abc","oper",u) gives "abc-oper#u", while
        // the default tag gives "_default_config_tag#u" whatever eventType is.
        String key = "_default_config_tag".equals(configTag) ? "_default_config_tag" + "#" + reportURL : configTag + "-" + eventType + "#" + reportURL;
        return key;
    }

    public static void closeConnection(HttpURLConnection connHttp) {
        try {
            // getInputStream may try to connect or throw on an error status; such exceptions are
            // only logged so disconnect() below still runs.
            connHttp.getInputStream().close();
        } catch (Exception e1) {
            SdkLog.warn("StreamUtil", "closeQuietly(): Exception when connHttp.getInputStream()!,There may be no network, or no INTERNET permission");
        }
        connHttp.disconnect();
        SdkLog.debug("StreamUtil", " connHttp disconnect");
    }

    /**
     * Uses the service config's channel for configTag and eventType when it is non-empty.
     * Otherwise it falls back to SdkConfig.channel, filled once from the manifest meta-data key
     * "CHANNEL" while that field is empty. A missing value, or one over 256 characters, becomes
     * "Unknown". The result is cached in sdkConfig; a value that fails checkStringLength is stored
     * as "", so the lookup repeats on the next call.
     */
    public static String getChannel2(Context context, String configTag, String eventType) {
        ServiceConfig config = getConfig(configTag, eventType);
        String channel = "";
        if (!TextUtils.isEmpty(config != null ? config.channel : channel)) {
            ServiceConfig latestConfig = getConfig(configTag, eventType);
            return latestConfig != null ? latestConfig.channel : channel;
        } else {
            SdkConfig sdkConfig = SdkInstance.getInstance().config;
            if (TextUtils.isEmpty(sdkConfig.channel)) {
                channel = "Unknown";

                try {
                    PackageManager pm = context.getPackageManager();
                    String name = context.getPackageName();
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(name, PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // metaData.get returns the raw typed value, so a numeric manifest value
                        // arrives as a number and is turned into text by toString.
                        Object channelValue = applicationInfo.metaData.get("CHANNEL");
                        if (channelValue != null) {
                            channel = channelValue.toString();
                            if (channel.length() > 256) {
                                channel = "Unknown";
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    SdkLog.warn("hmsSdk", "getChannel(): The packageName is not correct!");
                }

                boolean valid = checkStringLength("channel", channel, 256);
                sdkConfig.channel = valid ? channel : "";
            }

            return sdkConfig.channel;
        }
    }

    /**
     * Empty or null input gives "". The output is 32 lowercase hex characters; each byte is masked
     * to 0–255 and padded, so 0x0A becomes "0a", not "a". getBytes() uses the default charset,
     * which on Android is UTF-8.
     */
    public static String md5(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(s.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }

            return result.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns the reportSetting of tag's config for type, or null when either lookup finds
     * nothing; unlike getConfig, "alltype" gets no special handling here.
     */
    public static ReportSetting getReportConfig(String tag, String type) {
        ConfigGroup group = SdkInstance.getInstance().getConfigGroup(tag);
        if (group != null) {
            ServiceConfig cfg = group.getServiceConfig(type);
            if (cfg != null)
                return cfg.reportSetting;
        }

        return null;
    }

    /**
     * s is only the parameter name written to the log. Null or empty s2 fails; otherwise the limit
     * is inclusive: with l = 256 a 256-character value passes and 257 fails.
     */
    public static boolean checkStringLength(String s, String s2, int l) {
        String message = "checkString() Parameter is empty : ";
        if (TextUtils.isEmpty(s2)) {
            SdkLog.warn("hmsSdk", message + s);
            return false;
        } else if (s2.length() <= l) {
            return true;
        } else {
            message = "checkString() Failure of parameter length check! Parameter:";
            SdkLog.warn("hmsSdk", message + s);
            return false;
        }
    }

    public static float pixelsToMm(int i, int dpi) {
        // Divides pixels by dots per millimetre; e.g. i=10 with dpi=254 gives 1.0, plus 0.5 for
        // rounding.
        float millimetres = i / (((float) dpi) / 25.4f);
        return millimetres + 0.5f;
    }

    /**
     * Truncating after the +0.5 added by pixelsToMm rounds positive values to the nearest
     * millimetre: 15 px at 254 dpi is 1.5 mm, plus 0.5 gives "2", while 14 px is 1.4 + 0.5 = 1.9,
     * giving "1".
     */
    public static String pixelsToMmString(int i, int dpi) {
        return String.valueOf((int) pixelsToMm(i, dpi));
    }

    public static boolean isPackageInstalled(Context context, String s) {
        PackageManager packageManager = context.getPackageManager();

        try {
            // A package counts as installed when getPackageInfo finds it; NameNotFoundException is
            // printed and gives false.
            PackageInfo packageInfo = packageManager.getPackageInfo(s, 256);
            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Maps 0 to "oper", 1 to "maint", 2 to "preins" and 3 to "diffprivacy"; any other number gives
     * "alltype", which getConfig resolves to oper, then maint.
     */
    public static String getTypeName(int type) {
        String event = "alltype";
        switch (type) {
            case 0:
                event = "oper";
                break;
            case 1:
                event = "maint";
                break;

            case 2:
                event = "preins";
                break;
            case 3:
                event = "diffprivacy";
                break;
        }
        return event;
    }

    /**
     * Compresses data in one pass with a default-level Deflater, which produces zlib-wrapped
     * output. finish() before the loop marks the input complete, so deflate emits 1024-byte chunks
     * until finished() is true; even empty input yields a few header and trailer bytes. end()
     * releases the native zlib state.
     */
    public static byte[] deflateBytes(byte[] data) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] buf = new byte[1024];
        while (true) {
            int read = deflater.finished() ? -1 : deflater.deflate(buf);
            int readCount = read;
            if (read == -1) {
                break;
            }
            outputStream.write(buf, 0, readCount);
        }
        byte[] result = ((ByteArrayOutputStream) outputStream).toByteArray();
        deflater.end();
        try {
            outputStream.close();
        } catch (IOException e) {
            SdkLog.warn("StreamUtil", "closeStream(): Exception: close OutputStream error!");
        }
        return result;
    }

    /**
     * Returns "" only when the package isn't found; versionName may itself be null when the
     * manifest declares none.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return version;
        }
    }

    public static String getAppKey() {
        return SdkInstance.getInstance().config.appKey;
    }

    /**
     * An empty configured appId falls back to defaultAppId.
     */
    public static String getAppId() {
        SdkConfig sdkConfig = SdkInstance.getInstance().config;
        return TextUtils.isEmpty(sdkConfig.appId) ? sdkConfig.defaultAppId : sdkConfig.appId;
    }

    /**
     * Decodes the whole stream with the named charset in 4096-character chunks and leaves the
     * stream open for the caller. An unknown charset name throws UnsupportedEncodingException
     * before anything is read.
     */
    public static String readText(InputStream is, String charset) throws UnsupportedEncodingException, IOException {
        StringWriter sw = new StringWriter();
        Reader reader = new InputStreamReader(is, charset);
        char[] buf = new char[4096];
        while (true) {
            int len = reader.read(buf);
            if (-1 == len) {
                break;
            }
            sw.write(buf, 0, len);
        }
        return sw.toString();
    }

    public static Bitmap decodeRotatedBitmap(String file) {
        try {
            int degree = 0;
            try {
                ExifInterface extif = new ExifInterface(file);
                // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degrees. Other values, the
                // mirrored ones included, leave 0, and an unreadable EXIF block is printed and the
                // image decoded unrotated.
                switch (extif.getAttributeInt("Orientation", 1)) {
                    case 3:
                        degree = 180;
                        break;
                    case 6:
                        degree = 90;
                        break;
                    case 8:
                        degree = 270;
                        break;
                    default:
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap origin = BitmapFactory.decodeFile(file);
            Matrix m = new Matrix();
            m.postRotate((float) degree);
            Bitmap dist = null;
            try {
                // createBitmap can hand back the source itself when the matrix changes nothing, as
                // with 0 degrees, which is why origin is recycled only when dist is a different
                // object.
                dist = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), m, true);
            } catch (OutOfMemoryError e2) {
                // fall back to the unrotated bitmap
            }

            if (dist == null) {
                dist = origin;
            }
            if (origin != dist) {
                origin.recycle();
            }
            return dist;
        } catch (Exception e3) {
            // A file that fails to decode leaves origin null; the NullPointerException from
            // getWidth() is caught here and null is returned.
            e3.printStackTrace();
            return null;
        }
    }
}
