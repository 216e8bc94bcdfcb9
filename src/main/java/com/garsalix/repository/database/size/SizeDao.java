/*
 * Room access for both size tables. Flowable queries re-emit after table changes, and Sync queries
 * run on the calling thread. Deletes and inserts return a Single that does its work only when
 * subscribed.
 */
package com.garsalix.repository.database.size;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface SizeDao {
    /**
     * If no row has this spec, the Flowable emits nothing rather than null.
     */
    @Query("SELECT * FROM size WHERE spec=:spec")
    Flowable<Size> getSizeBySpec(int spec);

    @Query("SELECT * FROM size WHERE tab=:tab")
    Flowable<List<Size>> getSizeByTab(int tab);

    @Query("SELECT * FROM size WHERE tab=:tab")
    List<Size> getSizeByTabSync(int tab);

    @Query("SELECT * FROM size WHERE name=:name")
    Flowable<List<Size>> getSizeByName(String name);

    @Query("SELECT * FROM size WHERE name=:name")
    List<Size> getSizeByNameSync(String name);

    @Query("SELECT * FROM size ")
    Flowable<List<Size>> getSizeAll();

    /**
     * Hot sizes come back in orderId order; the queries on the size table set no order.
     */
    @Query("SELECT * FROM HotSize ORDER BY orderId")
    Flowable<List<HotSize>> getHotSize();

    @Query("SELECT * FROM HotSize ORDER BY orderId")
    List<HotSize> getHotSizeSync();

    /**
     * Emits the number of rows removed, or 0 if none matched.
     */
    @Query("DELETE FROM size WHERE spec=:spec")
    Single<Integer> deleteSizeBySpec(int spec);

    @Query("DELETE FROM HotSize WHERE spec=:spec")
    Single<Integer> deleteHotSizeBySpec(int spec);

    @Query("DELETE FROM HotSize WHERE orderId=:orderId")
    Single<Integer> deleteHotSizeByOrderId(int orderId);

    @Insert
    Single<Long> insert(Size size);

    @Insert
    Single<Long> insert(HotSize size);
}
