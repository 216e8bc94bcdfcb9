/*
 * Starts photo making for a chosen size. It clears the againMakePhotos preference. Only if a
 * camera is available does it reset the shared edit session, store the size and its type, then
 * look up the size's position within its type and pass it to CameraNavigateCallback. It always
 * returns null.
 */
package app.search.handlers;

import app.device.PreferenceHelper;
import app.camera.util.CameraHelper;
import app.edit.EditSession;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.IDSizeType;
import com.garsalix.capture.newui.search.SearchActivity;

import kotlin.jvm.functions.Function0;

public class PhotoMakeAction implements Function0<Object> {
    public final SearchActivity searchActivity;
    public final IDSize size;

    public PhotoMakeAction(SearchActivity activity, IDSize size) {
        searchActivity = activity;
        this.size = size;
    }

    @Override
    public Object invoke() {
        PreferenceHelper.remove2("againMakePhotos");
        if (CameraHelper.isCameraAvailable()) {
            EditSession.getInstance().reset();

            EditSession.getInstance().sizeInfo = size;
            EditSession.getInstance().currentType = IDSizeType.getTypeFromName(size.getType());

            searchActivity.sizeRepository.getPositionOfThisType(searchActivity, size)
                    .subscribe(new CameraNavigateCallback(this, searchActivity));
        }
        return null;
    }
}
