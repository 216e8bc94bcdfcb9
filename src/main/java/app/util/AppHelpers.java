/*
 * Stateless checks plus one piece of shared state: the static loading reference. showLoading and
 * hideLoading both use it, so every screen shares a single tracked loading dialog. The rest are
 * independent lookups for tab text, picked-image paths, click bindings and the size form's labels.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;

import app.dialog2.LoadingDialog;
import app.keyboard.DebouncedClickListener;
import app.ui.callback.CallbackWrapper;

/** Small app-wide helpers: text checks, the shared loading dialog, tab text, picked-image paths. */
public class AppHelpers {
    /**
     * showLoading replaces this reference and hideLoading clears it, so at most one loading dialog
     * is tracked at a time.
     */
    static LoadingFragment loading;

    public static boolean equalsAny(String value, String... candidates) {
        for (String candidate : candidates) {
            // TextUtils.equals treats two nulls as equal, so a null value matches a null
            // candidate; with no candidates the result is false.
            if (TextUtils.equals(value, candidate)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean anyEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            // True on the first null or zero-length value; called with no values, the method
            // returns false.
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /** value in decimal, left-padded with zeros to width digits. */
    public static String padZero(int value, int width) {
        // The pattern is built from width, so padZero(7, 3) formats with %03d to "007". A value
        // with more digits than width is not cut: padZero(1234, 3) is "1234".
        return String.format("%0" + width + "d", value);
    }

    /** Shows the loading dialog with message, replacing one already shown. */
    public static void showLoading(FragmentManager manager, String message) {
        // Dismisses any dialog already tracked first, so a showing dialog is never left without a
        // reference.
        hideLoading();
        loading = new LoadingFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        loading.setArguments(args);
        // The message travels in the arguments bundle, so the fragment can rebuild its dialog
        // after recreation.
        loading.show(manager, "loading");
    }

    public static void hideLoading() {
        if (loading != null) {
            // dismissAllowingStateLoss avoids the exception that plain dismiss throws after the
            // host's state is saved.
            loading.dismissAllowingStateLoss();
            loading = null;
        }
    }

    public static class LoadingFragment extends DialogFragment {
        @NonNull
        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            // Not cancelable, so back presses and outside touches leave it up until hideLoading
            // runs.
            setCancelable(false);
            // requireArguments throws when the fragment has no arguments; showLoading always
            // supplies them.
            return new LoadingDialog(requireContext(), requireArguments().getString("message"));
        }
    }

    /** The text view of a tab, or null when the tab shows none. */
    public static TextView tabText(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }
        // A custom view that is itself a TextView wins; otherwise the first TextView child of the
        // tab's own view is used.
        if (tab.getCustomView() instanceof TextView) {
            return (TextView) tab.getCustomView();
        }
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            if (tab.view.getChildAt(i) instanceof TextView) {
                return (TextView) tab.view.getChildAt(i);
            }
        }
        return null;
    }

    /** The file path of a picked image, or null. */
    public static String uriToPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // File URIs already carry the path; other schemes are looked up through the content
        // resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor and accepts a null one. Any exception is printed
        // and the method falls through to null, as it does for an empty result.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Binding adapter: a click runs the command's callback, debounced when asked. */
    public static void onClickCommand(View view, CallbackWrapper command, boolean debounce) {
        if (command == null) {
            // A null command clears any earlier listener instead of leaving a stale one.
            view.setOnClickListener(null);
            return;
        }
        View.OnClickListener listener = v -> command.callback.call();
        // The choice between plain and debounced is made once here, when the listener is set.
        view.setOnClickListener(debounce ? new DebouncedClickListener(listener) : listener);
    }

    /** Unit labels and input hints of the custom size form: sizeType 0 millimetres, 1 pixels. */
    public static ItemInfo sizeLabels(Context context, int sizeType) {
        // Any sizeType other than 1 gives millimetres. For 1, the labels are px, px, dpi, followed
        // by the three hints.
        String unit = sizeType == 1 ? "px" : "mm";
        return new ItemInfo(unit, unit, "dpi", "宽度", "高度", "分辨率");
    }
}
