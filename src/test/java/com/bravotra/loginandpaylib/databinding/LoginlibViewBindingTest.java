/*
 * Inflates the other-login-method layout from the plain application context and checks that the
 * generated ViewBinding's bind(root) keeps that exact root as getRoot and maps each of its three
 * fields to the view that carries the matching layout id.
 */
package com.bravotra.loginandpaylib.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.bravotra.loginandpaylib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login library's ViewBinding finds its views by id in the layout it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginlibViewBindingTest {

    @Test
    public void otherLoginMethodBindingFindsItsViews() {
        // The root is inflated with a null parent, so it stays detached and bind only searches the
        // views inside it.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.loginlib_other_login_method, null);
        LoginlibOtherLoginMethodBinding binding = LoginlibOtherLoginMethodBinding.bind(root);

        // assertSame, not assertEquals: bind must wrap this instance rather than inflate a new
        // root.
        assertSame(root, binding.getRoot());
        assertEquals(R.id.iv_wechat_login, binding.wechatLoginImage.getId());
        assertEquals(R.id.iv_qq_login, binding.qqLoginImage.getId());
        assertEquals(R.id.tv_other_login, binding.otherLoginText.getId());
    }
}
