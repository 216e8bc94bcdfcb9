// Stand-in for the bundled editing SDK's ContextHolder: the application context the SDK was given.
package com.alvaza.utils.internal;

import android.content.Context;

public class ContextHolder {
    private static Context context;

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
