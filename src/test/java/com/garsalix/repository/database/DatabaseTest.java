/*
 * Writes a Size, a HotSize and a Photo through the DAOs and reads them back. It checks the tab and
 * hot-size queries, the toIDSize conversion, delete by spec, and the photo update and lookups, all
 * in one test on the database that DB.getInstance().init opens.
 */
package com.garsalix.repository.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.size.HotSize;
import com.garsalix.repository.database.size.Size;
import com.garsalix.repository.database.size.SizeDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The storage the app opens through DB.getInstance().init(context): Room's generated DAOs on SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void storesSizesAndPhotosAndReadsThemBack() {
        DB.getInstance().init(RuntimeEnvironment.getApplication());
        AppDatabase db = DB.getInstance().getAppDatabase();
        SizeDao sizes = db.sizeDao();

        Size size = new Size();
        size.spec = 7;
        size.tab = 2;
        size.name = "一寸";
        size.width = 295;
        size.height = 413;
        size.width_mm = 25;
        size.height_mm = 35;
        size.print_layout = 8;
        size.colors = Arrays.asList("blue", "white");
        sizes.insert(size).blockingGet();
        HotSize hot = new HotSize();
        hot.spec = 7;
        hot.orderId = 1;
        hot.name = "一寸";
        hot.colors = Arrays.asList("red");
        // The HotSize shares spec 7 with the Size but is read back on its own with its own
        // colours, so the two rows do not overwrite each other.
        sizes.insert(hot).blockingGet();

        List<Size> tab2 = sizes.getSizeByTabSync(2);
        assertEquals(1, tab2.size());
        // toIDSize maps tab 2 to 常规尺寸, width and height to "px: 295 x 413", blue and white to 蓝
        // and 白, and print_layout 8 to count "8".
        IDSize idSize = tab2.get(0).toIDSize();
        assertEquals("常规尺寸", idSize.getType());
        assertEquals("px: 295 x 413", idSize.getPixel());
        assertEquals(Arrays.asList("蓝", "白"), idSize.getBgcolor());
        assertEquals("8", idSize.getCount());
        // No size was stored in tab 3.
        assertTrue(sizes.getSizeByTabSync(3).isEmpty());
        assertEquals(Arrays.asList("red"), sizes.getHotSizeSync().get(0).colors);
        // Returns the number of rows deleted, which is 1 for spec 7.
        assertEquals(1, (int) sizes.deleteSizeBySpec(7).blockingGet());

        Photo photo = new Photo();
        photo.orderNo = "A1";
        photo.bgColor = "blue";
        photo.title = "一寸";
        photo.createTime = 1;
        // The photoDao calls here return directly, unlike sizeDao's insert, which is awaited with
        // blockingGet.
        db.photoDao().insert(photo);
        // After this call getPhotoByType(2) finds the photo, so the 2 sets the type that query
        // matches; "A1" and "blue" pick the row.
        db.photoDao().update(2, true, "A1", "blue");
        List<Photo> found = db.photoDao().findPhotosByOrderNo("A1");
        assertEquals(1, found.size());
        assertEquals(1, db.photoDao().getPhotoByType(2).blockingFirst().size());
    }
}
