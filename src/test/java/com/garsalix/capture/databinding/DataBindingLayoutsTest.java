/*
 * Inflates two app layouts through DataBindingUtil and checks the generated bindings. The concrete
 * Impl class is returned, and each id-mapped field points at the view with that id. The tagged
 * progress bar is bound with its tag cleared, and the binding is registered on its root.
 */
package com.garsalix.capture.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DataBindingUtil inflates the app's layouts through the app-level mapper into the first commit's *BindingImpl classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * The generic return type lets each test assign straight to its own binding type, so a wrong
     * layout fails as a ClassCastException at that assignment; a null parent with attach false
     * gives a detached root.
     */
    private static <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    @Test
    public void editScreenLayoutBindsIdMappedAndTaggedViews() {
        ActivityEditInanBinding binding = inflate(R.layout.activity_edit_inan);

        assertTrue(binding instanceof ActivityEditInanBindingImpl);
        // rootLayout is the Impl's own field for the root view and must be the same object that
        // getRoot returns.
        assertSame(binding.getRoot(), ((ActivityEditInanBindingImpl) binding).rootLayout);
        assertEquals(R.id.activity_edit_inan_vp, binding.viewPager.getId());
        assertEquals(R.id.rl_content, binding.rlContent.getId());
        // contentLayout sits directly inside rlContent, so the bound hierarchy matches the
        // layout's nesting.
        assertSame(binding.rlContent, binding.contentLayout.getParent());
        // the progress bar is found by its binding_1 tag, which the Impl then clears
        assertTrue(binding.progressBar instanceof ProgressBar);
        assertNull(binding.progressBar.getTag());
        // getBinding on the root returns this binding only because inflation registered it on that
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void hotRowLayoutBindsItsTextView() {
        ItemHotBinding binding = inflate(R.layout.item_hot);

        assertTrue(binding instanceof ItemHotBindingImpl);
        assertEquals(R.id.content_textview, binding.textView.getId());
        // The text view is a direct child of the root, not nested deeper.
        assertSame(binding.getRoot(), binding.textView.getParent());
    }
}
