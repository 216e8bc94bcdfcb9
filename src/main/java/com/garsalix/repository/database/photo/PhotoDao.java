/*
 * Room data-access interface for the Photo table. The Flowable queries re-emit whenever the table
 * changes, and the Sync variants run on the calling thread. The update overloads set flags on
 * every row that matches an order number and, where given, a background colour.
 */
package com.garsalix.repository.database.photo;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface PhotoDao {
    @Query("select * from Photo ORDER BY create_time DESC")
    Flowable<List<Photo>> getAll();

    @Query("select * from Photo ORDER BY create_time DESC")
    List<Photo> getAllSync();

    /**
     * isshow is stored as 0 or 1, so the bare condition keeps only shown rows.
     */
    @Query("SELECT * FROM PHOTO WHERE PHOTO_TYPE == :photoType AND isshow ORDER BY CREATE_TIME DESC")
    Flowable<List<Photo>> getPhotoByType(int photoType);

    @Query("UPDATE PHOTO SET isshow = :isshow WHERE ORDER_NO == :orderNo")
    void update(boolean isshow, String orderNo);

    /**
     * If bgColor is null, the equality test matches no row, so nothing is updated.
     */
    @Query("UPDATE PHOTO SET PHOTO_TYPE = :photoType, isshow = :isshow WHERE ORDER_NO == :orderno AND BG_COLOR == :bgColor")
    void update(int photoType, boolean isshow, String orderno, String bgColor);

    @Query("UPDATE PHOTO SET PHOTO_TYPE = :photoType, isshow = :isshow, is_selected = :isSelected  WHERE ORDER_NO == :orderno AND BG_COLOR == :bgColor")
    void update(int photoType, boolean isshow, boolean isSelected, String orderno, String bgColor);

    @Update
    void update(Photo record);

    @Insert
    void insert(Photo photo);

    @Insert
    void insert(List<Photo> photos);

    @Query("SELECT * FROM PHOTO WHERE ORDER_NO == :orderno")
    List<Photo> findPhotosByOrderNo(String orderno);

    @Delete
    void delete(Photo photo);

}
