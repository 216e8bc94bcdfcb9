package com.garsalix.capture.newui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.capture.R;
import com.garsalix.repository.database.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The tools tab lists its entries. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void toolsTabListsItsEntries() {
        DB.getInstance().init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity host = c.setup().get();
        ToolsFragment tools = new ToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(tools.getView(), shown);
        assertTrue(shown.contains("结婚证照"));
        assertTrue(shown.contains("自定义尺寸"));
        assertTrue(shown.contains("格式转换"));
    }
}
