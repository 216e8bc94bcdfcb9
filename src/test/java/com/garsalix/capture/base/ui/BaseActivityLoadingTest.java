/*
 * Checks that AddAddressActivity, through its base activity, gets an AddAddressViewModel bound to
 * its layout. The view model's loading flag then switches the progress bar between GONE and
 * VISIBLE.
 */
package com.garsalix.capture.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garsalix.capture.newui.address.AddAddressActivity;
import com.garsalix.capture.newui.address.AddAddressViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityLoadingTest {

    /** The base creates the screen's view model and binds it, so its loading flag drives the screen's progress bar. */
    @Test
    public void viewModelLoadingShowsAndHidesTheProgressBar() {
        // The controller is built but not yet created, so the theme can be set on the instance
        // before setup runs onCreate.
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class);
        // The manifest gives these screens no AppCompat theme yet.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AddAddressActivity activity = controller.setup().get();
        assertTrue(activity.viewModel instanceof AddAddressViewModel);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());

        // executePendingBindings applies the flag change now instead of waiting for the next
        // frame, so the visibility can be asserted straight away.
        activity.viewModel.showLoading(true);
        activity.binding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());

        // Writing the observable field directly, not through showLoading, shows that the binding
        // listens to loadingState itself.
        activity.viewModel.loadingState.set(false);
        activity.binding.executePendingBindings();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }
}
