/*
 * Receives the position of the chosen size within its type and stores it in the shared edit
 * session. It then opens the camera screen if the user is logged in. Otherwise it clears the
 * pending customization flag and starts user info loading through the search view model instead.
 */
package app.search.handlers;

import android.content.Context;

import app.net.ErrorToastSubscriber;
import app.edit.EditSession;
import app.nav.ActivityNavigator;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.camera.CameraActivity;

public class CameraNavigateCallback extends ErrorToastSubscriber<Integer> {

    public final PhotoMakeAction task;

    public CameraNavigateCallback(PhotoMakeAction task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    public void onSuccess(Integer position) {
        String.format("SearchActivity->type:%s, position:%d",
                task.size.getType(), position);

        EditSession.getInstance().currentPosition = position;
        if (UserManager.INSTANCE.isLogin()) {
            ActivityNavigator.getInstance().navigate(task.searchActivity, CameraActivity.class);
        } else {
            task.searchActivity.pendingCustomization = false;
            task.searchActivity.viewModel.initPayRepository(task.searchActivity);
            task.searchActivity.viewModel.loadUserInfo();
        }
    }
}
