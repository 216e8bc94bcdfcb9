/*
 * Dialog shown with a theme chosen by the caller; it adds no behavior.
 */
package com.hd.rectificationlib.view;

import android.app.Dialog;
import android.content.Context;

public class MyDialog extends Dialog {
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
