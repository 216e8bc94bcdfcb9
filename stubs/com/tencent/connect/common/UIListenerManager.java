// Stand-in for the QQ SDK's listener registry: nothing registers listeners here, so none is found.
package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

public class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public IUiListener getListenerWithRequestCode(int requestCode) {
        return null;
    }
}
