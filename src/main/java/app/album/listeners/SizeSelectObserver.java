/*
 * Reacts to a chosen IDSize according to the activity's pendingAction. Action 0 adds the size to
 * the cart. Action 1 copies the current pager photo's paths, clothing, beauty levels, dimensions
 * and size indices into the EditSession singleton, then opens EditActivity. Any other value does
 * nothing.
 */
package app.album.listeners;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.repository.database.photo.Photo;

import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.nav.LogUtils;

public class SizeSelectObserver implements Observer {
    public final AlbumActivity activity;

    public SizeSelectObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        IDSize size = (IDSize) o;

        // Read once so both branches test the same value; CustomSizeClickListener sets it to 0
        // before it asks for a size.
        int action = this.activity.pendingAction;

        if (action == 0) {
            AlbumActivity.addToCart(activity, size);
        }

        if (action == 1) {
            Photo photo = this.activity.photoList.get(activity.binding.albumPager.getCurrentItem());

            int currentType = photo.currentType;
            int currentPosition = photo.currentPosition;

            // -1 means the photo has no stored position. The type is then looked up by the size's
            // type name, and the position becomes the size's index in that type's list, or -1
            // again if indexOf finds no equal entry.
            if (currentPosition == -1) {
                currentType = SIZERepository.getInstance().getTypeByName(size.getType());
                currentPosition = SIZERepository.getInstance().getJson(activity, currentType).indexOf(size);
            }

            LogUtils.log(2, null, photo);

            EditSession editSession = EditSession.getInstance();
            // Reset runs before the fields below are filled, since resetting afterwards would
            // overwrite them.
            editSession.reset();
            editSession.sizeInfo = size;

            editSession.originPath = photo.originPath;
            editSession.resPath = photo.resPath;
            editSession.httpUrl = photo.httpUrl;
            editSession.clothesId = photo.clothesId;
            editSession.previousBgColor = photo.bgColor;
            editSession.isDressing = photo.isDressing;
            editSession.isBeautiful = photo.isBeautiful;

            editSession.resPathClothes = photo.resPathClothes;
            editSession.apiClothesId = photo.apiclothesId;

            editSession.width = photo.width;
            editSession.height = photo.height;
            editSession.blurLevel = photo.blur;
            editSession.colorLevel = photo.colorLevel;
            editSession.cheekThinning = photo.cheekingLevel;
            editSession.currentType = currentType;
            editSession.currentPosition = currentPosition;
            editSession.sourceId = photo.source_id;
            if ("自定义尺寸".equals(photo.title)) {
                // The custom upload reads the pixel width and height from here.
                editSession.customWidth = photo.width;
                editSession.customHeight = photo.height;
            }

            // Navigation comes last, so EditActivity starts with the session already filled.
            ActivityNavigator.getInstance().navigate(activity, EditActivity.class);
        }
    }
}
