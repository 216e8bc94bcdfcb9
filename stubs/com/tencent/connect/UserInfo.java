// Stand-in for the QQ SDK's user-info call: without the QQ service it reports a cancel, unless a test
// has set a result (QQAuth.setTestResult).
package com.tencent.connect;

import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    public UserInfo(QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (QQAuth.testUser() == null) listener.onCancel();
        else listener.onComplete(QQAuth.testUser());
    }
}
