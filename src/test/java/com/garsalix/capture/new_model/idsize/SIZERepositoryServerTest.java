/*
 * Checks that the size repository fetches a tab's specs from the local server and, once they are
 * written to Room, lists them for that tab with their pixel and millimetre fields formatted as
 * text. It also checks that the hot-size list comes from the server without marriage-certificate
 * entries. setUp points the domain at a fresh server and drops the cached repository so it is
 * rebuilt against that URL. It also runs main-thread Rx work inline, so blocking calls finish on
 * the test thread.
 */
package com.garsalix.capture.new_model.idsize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsalix.capture.new_model.http.lp.bean.SizeResp;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.size.HotSize;
import com.garsalix.repository.database.size.Size;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import localserver.TestServer;

/** Sizes of a tab come from the server (SizeApi) and are what the repository lists from Room afterwards. */
@RunWith(RobolectricTestRunner.class)
public class SIZERepositoryServerTest {
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        AppDomains.INSTANCE.setCERTIFICATE_YIYONGCAD_COM(server.baseUrl());
        // Cleared so getInstance builds a new repository bound to the base URL just set; a cached
        // one could still hold an earlier test's server.
        SIZERepository.instance = null;
        // Main-thread scheduling is replaced by trampoline, so observeOn(main) work runs inline
        // and blockingFirst returns without a looper turn.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DeviceIdUtil.getInstance().init(RuntimeEnvironment.getApplication());
        DB.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void tabSizesFromServerAreStoredAndListed() {
        SizeResp resp = SIZERepository.getInstance().photoSpecs(3).blockingFirst();
        assertTrue(resp.isSuccess());
        for (Size size : resp.getData()) {
            // The old row of the same spec is deleted before the insert, so one row stays per spec
            // and the count matches the server's list.
            SIZERepository.getInstance().deleteBySpec(size).blockingGet();
            DB.getInstance().getAppDatabase().sizeDao().insert(size).blockingGet();
        }
        List<IDSize> tab3 = SIZERepository.getInstance().getSizeByTab(3).blockingFirst();
        List<String> names = new ArrayList<>();
        for (IDSize s : tab3) names.add(s.getTitle());
        assertEquals(resp.getData().size(), tab3.size());
        assertTrue(names.contains("护照"));
        IDSize passport = tab3.get(names.indexOf("护照"));
        assertEquals("证件护照", passport.getType());
        assertEquals("px: 390 x 567", passport.getPixel());
        assertEquals("mm: 33 x 48", passport.getSize());
        // Only tab 3's sizes were stored, so tab 2 lists nothing from Room.
        assertTrue(SIZERepository.getInstance().getSizeByTab(2).blockingFirst().isEmpty());
    }

    @Test
    public void hotSizesComeFromServerWithoutMarriageCertificates() {
        List<HotSize> hot = SIZERepository.getInstance().specClicks().blockingFirst();
        assertFalse(hot.isEmpty());
        assertEquals("一寸", hot.get(0).name);
        assertEquals(295, hot.get(0).width);
        for (HotSize h : hot) assertFalse(h.name.contains("结婚证"));
        assertEquals(6, hot.size());
    }
}
