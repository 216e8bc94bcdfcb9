/*
 * Walks one stored pending photo through the profile's album. The test seeds the size table from
 * the server's specs, logs in, writes a JPEG into the app's output directory and inserts a
 * matching Photo row. It opens the album from the profile menu and checks, on the same album
 * instance, the page count and hint, adding to the print cart, re-editing with the session filled
 * from the photo, saving a copy to the public Pictures directory, and hiding the photo.
 */
package com.garsalix.capture.newui.album;

import static com.garsalix.capture.newui.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.idsize.IDSizePhotoNameUtil;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.ProfileFragment;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.size.Size;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.util.StorageManager;
import app.edit.EditSession;
import app.print.handlers.PrintCart;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.TestServer;

/** The profile's album lists a stored pending photo, adds it to the print cart, re-edits, saves and hides it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared local server once, for the spec and login requests.
        TestServer.start();
    }

    @Test
    public void profileAlbumListsPrintsEditsSavesAndHidesAPhoto() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets a fixed ANDROID_ID before initAfterConsent runs.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6072");
        ((H_App) app).initAfterConsent();
        // Both singletons are cleared so they are rebuilt after initAfterConsent instead of being
        // reused from an earlier test.
        LoginAndPayRepository.instance = null;
        SIZERepository.instance = null;
        // Runs main-thread work on the calling thread so the blocking calls below can complete; it
        // is reset before any UI is built.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Copies each spec the server returns into the local size table; blockingGet waits for
        // every insert.
        for (Size size : SIZERepository.getInstance().photoSpecs(2).blockingFirst().getData()) {
            DB.getInstance().getAppDatabase().sizeDao().insert(size).blockingGet();
        }
        UserManager.INSTANCE.setUserInfo(LoginAndPayRepository.getInstance().login().blockingFirst().getUserinfo());
        RxAndroidPlugins.reset();
        // a pending photo as an order's upload stores it
        File file = new File(StorageManager.getInstance().getOutputDir(), IDSizePhotoNameUtil.newFileName()[0]); // named as the editor names it
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank 295 by 413 JPEG, so the file exists and is non-empty for the save
            // step's length check.
            Bitmap.createBitmap(295, 413, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo photo = new Photo();
        photo.title = "一寸";
        // All three path fields point at the same file; the re-edit step expects resPath in the
        // session to equal it.
        photo.path = photo.originPath = photo.resPath = file.getPath();
        photo.httpUrl = "http://127.0.0.1/p.png";
        // The value 77 is checked later as the edit session's sourceId.
        photo.source_id = 77;
        photo.bgColor = "蓝";
        photo.orderNo = "A1";
        photo.photoType = Photo.PHOTO_TYPE_PENDING;
        DB.getInstance().getAppDatabase().photoDao().insert(photo);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        ProfileFragment profile = new ProfileFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        RecyclerView menu = profile.binding.userMenuRv;
        // Measuring and laying out the RecyclerView creates its rows; without a layout pass,
        // getChildAt(0) would return null.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        menu.getChildAt(0).performClick(); // 我的相册
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // Waits until the pager holds exactly the one inserted photo.
        await(() -> album.pagerAdapter.getCount() == 1);
        assertEquals("/1张", album.binding.countText.getText().toString());
        assertEquals("1", album.binding.hintText.getText().toString());

        album.binding.printButton.performClick();
        // Printing adds one cart item whose size title matches the photo's, then starts the cart
        // activity, checked by class name.
        await(() -> PrintCart.getInstance().cartItems.size() == 1);
        assertEquals("一寸", PrintCart.getInstance().cartItems.get(0).getIdSize().getTitle());
        assertEquals("com.garsalix.capture.newui.print.CartActivity", shadowOf(album).getNextStartedActivity().getComponent().getClassName());

        album.binding.cancelButton.performClick(); // re-edit
        // peek leaves the intent in place, so the following getNextStartedActivity can still read
        // it.
        await(() -> shadowOf(album).peekNextStartedActivity() != null);
        assertEquals(EditActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        // Re-editing fills the edit session from the photo: its file, its source id and its size.
        assertEquals(file.getPath(), EditSession.getInstance().resPath);
        assertEquals(77, EditSession.getInstance().sourceId);
        assertEquals("一寸", EditSession.getInstance().sizeInfo.getTitle());

        album.binding.saveButton.performClick();
        await(() -> "已保存到手机相册".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty file must exist, so the public Pictures directory has to be empty
        // when the test starts.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].isFile() && saved[0].length() > 0);

        album.binding.deleteButton.performClick();
        // Hiding empties the pager and shows the empty layout, but the row stays in the database
        // with isshow false.
        await(() -> album.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, album.pagerAdapter.getCount());
        assertFalse(album.binding.printButton.isShown() || album.binding.countText.isShown());
        assertFalse(DB.getInstance().getAppDatabase().photoDao().getAllSync().get(0).isshow);
    }

}
