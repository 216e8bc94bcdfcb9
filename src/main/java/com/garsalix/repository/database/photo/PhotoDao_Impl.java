/*
 * Maps Photo objects to and from rows of the Photo table in the RoomDatabase given to the
 * constructor. The constructor builds an insert adapter, a delete adapter, a full-row update
 * adapter and three shared partial-update statements. The write methods run these inside a
 * transaction that commits only when the statement finishes without throwing. Each read runs a
 * SELECT, looks up every column position once, and copies each row into a new Photo. Two reads
 * return an RxJava Flowable that runs its query again after Room reports a change to the watched
 * table. Booleans are stored as 1 and 0, and cursors and statements are released in finally
 * blocks.
 */
package com.garsalix.repository.database.photo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PhotoDao over a single RoomDatabase. All statement holders are built once in the
 * constructor and then shared by every call made on this instance.
 */
@SuppressWarnings("unchecked")
public final class PhotoDao_Impl implements PhotoDao {
  /**
   * The database that every query, transaction and statement in this class runs against; it is set
   * once at construction.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole Photo as a new row and backs both insert overloads. The column order in its
   * query must match bind indexes 1 to 31 in its bind method.
   */
  public final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  /**
   * Removes the row picked by _id alone, so the other fields of the Photo passed to delete have no
   * effect on which row goes.
   */
  public final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;

  /**
   * Rewrites every column of the row whose _id equals the given Photo's _id; used by
   * update(Photo).
   */
  public final EntityDeletionOrUpdateAdapter<Photo> __updateAdapterOfPhoto;

  /**
   * Backs update(int, boolean, String, String). It sets photo_type and isshow on rows that match
   * both an order number and a background colour.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Works like __preparedStmtOfUpdate but also sets is_selected; it backs the five-argument update
   * overload.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate_1;

  /**
   * Sets only isshow on every row with a given order number; it backs update(boolean, String).
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate_2;

  /**
   * Builds each statement holder once per DAO instance. Later calls reuse these holders instead of
   * building the SQL text again.
   */
  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // The 31 column names and 31 placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) turns an _id of 0 into NULL; for an INTEGER PRIMARY KEY column,
        // SQLite then assigns a new rowid instead of storing 0. With OR ABORT, a constraint
        // conflict such as a duplicate _id throws and undoes the statement.
        return "INSERT OR ABORT INTO `Photo` (`_id`,`photo_type`,`order_no`,`is_selected`,`isshow`,`color_index`,`http_url`,`origin_path`,`res_path_clothes`,`res_path`,`path`,`pb_path`,`pb_count`,`blur`,`color_level`,`cheeking_level`,`bg_color`,`title`,`width`,`height`,`create_time`,`is_dressing`,`is_beautiful`,`clothes_scale`,`clothes_x`,`clothes_y`,`clothes_id`,`apiclothes_id`,`current_position`,`current_type`,`source_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // _id is bound as a plain number. A value of 0 goes through the nullif above and is stored
        // as NULL; any other value is written as given.
        stmt.bindLong(1, value._id);
        // photoType is a boxed value, so a null field becomes SQL NULL rather than 0. The readers
        // keep that difference by checking isNull before reading it.
        if (value.photoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.photoType);
        }
        // Each String column here follows the same pattern. A null field is stored as SQL NULL,
        // and any other value is stored as its text.
        if (value.orderNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orderNo);
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true.
        _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isshow ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // colorIndex and the other int fields bound without a null check are always written as
        // numbers, never as NULL.
        stmt.bindLong(6, value.colorIndex);
        if (value.httpUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.httpUrl);
        }
        if (value.originPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.originPath);
        }
        if (value.resPathClothes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.resPathClothes);
        }
        if (value.resPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.resPath);
        }
        if (value.path == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.path);
        }
        if (value.pbPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pbPath);
        }
        stmt.bindLong(13, value.pbCount);
        // Float fields are widened to double for binding and narrowed again by getFloat when read.
        // For example, 0.1f is stored as 0.10000000149011612 and comes back as 0.1f.
        stmt.bindDouble(14, value.blur);
        stmt.bindDouble(15, value.colorLevel);
        stmt.bindDouble(16, value.cheekingLevel);
        if (value.bgColor == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.bgColor);
        }
        if (value.title == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.title);
        }
        stmt.bindLong(19, value.width);
        stmt.bindLong(20, value.height);
        // createTime is bound as a 64-bit long. getAll and getAllSync sort on this column, largest
        // value first.
        stmt.bindLong(21, value.createTime);
        final int _tmp_2;
        _tmp_2 = value.isDressing ? 1 : 0;
        // Like is_selected and isshow, this flag is stored as 1 or 0.
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBeautiful ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        stmt.bindDouble(24, value.clothesScale);
        stmt.bindDouble(25, value.clothesX);
        stmt.bindDouble(26, value.clothesY);
        stmt.bindLong(27, value.clothesId);
        if (value.apiclothesId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.apiclothesId);
        }
        stmt.bindLong(29, value.currentPosition);
        stmt.bindLong(30, value.currentType);
        // source_id takes the last placeholder, index 31, matching the last column in the INSERT
        // list.
        stmt.bindLong(31, value.source_id);
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // Only _id picks the row. If no row has that _id, the statement changes nothing and raises
        // no error.
        return "DELETE FROM `Photo` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // Only the key is bound because the DELETE has a single placeholder.
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 31 SET columns as the INSERT, plus a 32nd placeholder in the WHERE clause.
        // Because _id is set to the same value it is matched on, the key stays unchanged. OR ABORT
        // makes a conflict on another column throw and undo this statement.
        return "UPDATE OR ABORT `Photo` SET `_id` = ?,`photo_type` = ?,`order_no` = ?,`is_selected` = ?,`isshow` = ?,`color_index` = ?,`http_url` = ?,`origin_path` = ?,`res_path_clothes` = ?,`res_path` = ?,`path` = ?,`pb_path` = ?,`pb_count` = ?,`blur` = ?,`color_level` = ?,`cheeking_level` = ?,`bg_color` = ?,`title` = ?,`width` = ?,`height` = ?,`create_time` = ?,`is_dressing` = ?,`is_beautiful` = ?,`clothes_scale` = ?,`clothes_x` = ?,`clothes_y` = ?,`clothes_id` = ?,`apiclothes_id` = ?,`current_position` = ?,`current_type` = ?,`source_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // Indexes 1 to 31 mirror the insertion bind exactly. A column added to one list must be
        // added to the other at the same position, and to the SQL text.
        stmt.bindLong(1, value._id);
        if (value.photoType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.photoType);
        }
        if (value.orderNo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orderNo);
        }
        final int _tmp;
        _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isshow ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.colorIndex);
        if (value.httpUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.httpUrl);
        }
        if (value.originPath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.originPath);
        }
        if (value.resPathClothes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.resPathClothes);
        }
        if (value.resPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.resPath);
        }
        if (value.path == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.path);
        }
        if (value.pbPath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pbPath);
        }
        stmt.bindLong(13, value.pbCount);
        stmt.bindDouble(14, value.blur);
        stmt.bindDouble(15, value.colorLevel);
        stmt.bindDouble(16, value.cheekingLevel);
        if (value.bgColor == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.bgColor);
        }
        if (value.title == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.title);
        }
        stmt.bindLong(19, value.width);
        stmt.bindLong(20, value.height);
        stmt.bindLong(21, value.createTime);
        final int _tmp_2;
        _tmp_2 = value.isDressing ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isBeautiful ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        stmt.bindDouble(24, value.clothesScale);
        stmt.bindDouble(25, value.clothesX);
        stmt.bindDouble(26, value.clothesY);
        stmt.bindLong(27, value.clothesId);
        if (value.apiclothesId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.apiclothesId);
        }
        stmt.bindLong(29, value.currentPosition);
        stmt.bindLong(30, value.currentType);
        stmt.bindLong(31, value.source_id);
        // This second binding of _id fills the WHERE placeholder, so the row is found by the
        // Photo's current _id. A Photo whose _id matches no row updates nothing.
        stmt.bindLong(32, value._id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's equality operator, and identifiers are case-insensitive, so PHOTO and
        // ORDER_NO name the Photo table and its order_no column. A NULL order_no or bg_color
        // argument makes the comparison NULL, so no row matches.
        final String _query = "UPDATE PHOTO SET PHOTO_TYPE = ?, isshow = ? WHERE ORDER_NO == ? AND BG_COLOR == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same filter as __preparedStmtOfUpdate. The five placeholders are bound in this
        // order: type, isshow, is_selected, order number, background colour.
        final String _query = "UPDATE PHOTO SET PHOTO_TYPE = ?, isshow = ?, is_selected = ?  WHERE ORDER_NO == ? AND BG_COLOR == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row with the given order number, whatever its bg_color.
        final String _query = "UPDATE PHOTO SET isshow = ? WHERE ORDER_NO == ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final Photo user) {
    // Room's guard against making this blocking call from a suspending-transaction context; if the
    // guard fails it throws and the delete does not run.
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction. If handle throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      // handle binds the Photo's _id and runs the DELETE. The count of removed rows that it
      // returns is discarded here.
      __deletionAdapterOfPhoto.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every Photo whose order_no equals the argument, in no set order. A null argument
   * matches nothing, because NULL == NULL is not true in SQL, so the result is an empty list.
   */
  @Override
  public List<Photo> findPhotosByOrderNo(final String orderNo) {
    final String _sql = "SELECT * FROM PHOTO WHERE ORDER_NO == ?";
    // Takes a pooled query object sized for one argument. release in the finally block returns it
    // to the pool after the cursor reading it is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNo);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. false means the cursor is not copied into memory
    // first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the row loop. A missing column throws
      // IllegalArgumentException rather than filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsshow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshow");
      final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "http_url");
      final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
      final int _cursorIndexOfResPathClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path_clothes");
      final int _cursorIndexOfResPath = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_path");
      final int _cursorIndexOfPbCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_count");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfColorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "color_level");
      final int _cursorIndexOfCheekingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cheeking_level");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfIsDressing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dressing");
      final int _cursorIndexOfIsBeautiful = CursorUtil.getColumnIndexOrThrow(_cursor, "is_beautiful");
      final int _cursorIndexOfClothesScale = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_scale");
      final int _cursorIndexOfClothesX = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_x");
      final int _cursorIndexOfClothesY = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_y");
      final int _cursorIndexOfClothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_id");
      final int _cursorIndexOfApiclothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiclothes_id");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_type");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Photo _item;
        _item = new Photo();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        // photo_type is checked for NULL first, so a missing type stays null instead of turning
        // into 0.
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.photoType = null;
        } else {
          _item.photoType = _cursor.getInt(_cursorIndexOfPhotoType);
        }
        // getString returns null for a NULL column, so string fields come back null exactly where
        // a write stored NULL.
        _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero value counts as true, the inverse of the 1/0 mapping used when binding.
        _item.isSelected = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsshow);
        _item.isshow = _tmp_1 != 0;
        _item.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
        _item.httpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
        _item.resPathClothes = _cursor.getString(_cursorIndexOfResPathClothes);
        _item.resPath = _cursor.getString(_cursorIndexOfResPath);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _item.pbPath = _cursor.getString(_cursorIndexOfPbPath);
        _item.pbCount = _cursor.getInt(_cursorIndexOfPbCount);
        _item.blur = _cursor.getFloat(_cursorIndexOfBlur);
        _item.colorLevel = _cursor.getFloat(_cursorIndexOfColorLevel);
        _item.cheekingLevel = _cursor.getFloat(_cursorIndexOfCheekingLevel);
        _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        // create_time is read as a long, matching the 64-bit value written by the insert and
        // update adapters.
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDressing);
        _item.isDressing = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBeautiful);
        _item.isBeautiful = _tmp_3 != 0;
        _item.clothesScale = _cursor.getFloat(_cursorIndexOfClothesScale);
        _item.clothesX = _cursor.getFloat(_cursorIndexOfClothesX);
        _item.clothesY = _cursor.getFloat(_cursorIndexOfClothesY);
        _item.clothesId = _cursor.getInt(_cursorIndexOfClothesId);
        _item.apiclothesId = _cursor.getString(_cursorIndexOfApiclothesId);
        _item.currentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
        _item.source_id = _cursor.getInt(_cursorIndexOfSourceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on a normal return and on an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the whole table, largest create_time first. It emits once on subscription and again
   * after Room reports a change to Photo; rows with equal create_time have no set order.
   */
  @Override
  public Flowable<List<Photo>> getAll() {
    final String _sql = "select * from Photo ORDER BY create_time DESC";
    // Unlike the one-shot reads, this query object lives as long as the Flowable and is reused by
    // every re-query, so it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The Callable below runs once per
    // emission and builds a new list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"Photo"}, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        // Each run opens its own cursor on the shared query object, which has no arguments to
        // rebind.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsshow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshow");
          final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "http_url");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
          final int _cursorIndexOfResPathClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path_clothes");
          final int _cursorIndexOfResPath = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_path");
          final int _cursorIndexOfPbCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_count");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfColorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "color_level");
          final int _cursorIndexOfCheekingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cheeking_level");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIsDressing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dressing");
          final int _cursorIndexOfIsBeautiful = CursorUtil.getColumnIndexOrThrow(_cursor, "is_beautiful");
          final int _cursorIndexOfClothesScale = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_scale");
          final int _cursorIndexOfClothesX = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_x");
          final int _cursorIndexOfClothesY = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_y");
          final int _cursorIndexOfClothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_id");
          final int _cursorIndexOfApiclothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiclothes_id");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
          final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          // Every emission gets its own list, so a subscriber can keep an earlier list while later
          // changes arrive.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Photo _item;
            _item = new Photo();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            // A NULL photo_type stays null here too, rather than being read as 0.
            if (_cursor.isNull(_cursorIndexOfPhotoType)) {
              _item.photoType = null;
            } else {
              _item.photoType = _cursor.getInt(_cursorIndexOfPhotoType);
            }
            _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsshow);
            _item.isshow = _tmp_1 != 0;
            _item.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
            _item.httpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
            _item.resPathClothes = _cursor.getString(_cursorIndexOfResPathClothes);
            _item.resPath = _cursor.getString(_cursorIndexOfResPath);
            _item.path = _cursor.getString(_cursorIndexOfPath);
            _item.pbPath = _cursor.getString(_cursorIndexOfPbPath);
            _item.pbCount = _cursor.getInt(_cursorIndexOfPbCount);
            _item.blur = _cursor.getFloat(_cursorIndexOfBlur);
            _item.colorLevel = _cursor.getFloat(_cursorIndexOfColorLevel);
            _item.cheekingLevel = _cursor.getFloat(_cursorIndexOfCheekingLevel);
            _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDressing);
            _item.isDressing = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBeautiful);
            _item.isBeautiful = _tmp_3 != 0;
            _item.clothesScale = _cursor.getFloat(_cursorIndexOfClothesScale);
            _item.clothesX = _cursor.getFloat(_cursorIndexOfClothesX);
            _item.clothesY = _cursor.getFloat(_cursorIndexOfClothesY);
            _item.clothesId = _cursor.getInt(_cursorIndexOfClothesId);
            _item.apiclothesId = _cursor.getString(_cursorIndexOfApiclothesId);
            _item.currentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
            _item.source_id = _cursor.getInt(_cursorIndexOfSourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object is kept for the next re-query.
          _cursor.close();
        }
      }

      // Returns the shared query object to the pool when the garbage collector finalizes this
      // Callable, not when a single run ends.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAll, with the same query and ordering. It reads once and releases
   * the query object before returning.
   */
  @Override
  public List<Photo> getAllSync() {
    final String _sql = "select * from Photo ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs on the calling thread, before the query starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsshow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshow");
      final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
      final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "http_url");
      final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
      final int _cursorIndexOfResPathClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path_clothes");
      final int _cursorIndexOfResPath = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_path");
      final int _cursorIndexOfPbCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_count");
      final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
      final int _cursorIndexOfColorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "color_level");
      final int _cursorIndexOfCheekingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cheeking_level");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfIsDressing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dressing");
      final int _cursorIndexOfIsBeautiful = CursorUtil.getColumnIndexOrThrow(_cursor, "is_beautiful");
      final int _cursorIndexOfClothesScale = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_scale");
      final int _cursorIndexOfClothesX = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_x");
      final int _cursorIndexOfClothesY = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_y");
      final int _cursorIndexOfClothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_id");
      final int _cursorIndexOfApiclothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiclothes_id");
      final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
      final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_type");
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
      // The list is built all at once from the cursor, so later table changes do not reach a list
      // that has already been returned.
      final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Photo _item;
        _item = new Photo();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.photoType = null;
        } else {
          _item.photoType = _cursor.getInt(_cursorIndexOfPhotoType);
        }
        _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // is_selected comes back true for any nonzero stored value.
        _item.isSelected = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsshow);
        _item.isshow = _tmp_1 != 0;
        _item.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
        _item.httpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
        _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
        _item.resPathClothes = _cursor.getString(_cursorIndexOfResPathClothes);
        _item.resPath = _cursor.getString(_cursorIndexOfResPath);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _item.pbPath = _cursor.getString(_cursorIndexOfPbPath);
        _item.pbCount = _cursor.getInt(_cursorIndexOfPbCount);
        _item.blur = _cursor.getFloat(_cursorIndexOfBlur);
        _item.colorLevel = _cursor.getFloat(_cursorIndexOfColorLevel);
        _item.cheekingLevel = _cursor.getFloat(_cursorIndexOfCheekingLevel);
        _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDressing);
        _item.isDressing = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBeautiful);
        _item.isBeautiful = _tmp_3 != 0;
        _item.clothesScale = _cursor.getFloat(_cursorIndexOfClothesScale);
        _item.clothesX = _cursor.getFloat(_cursorIndexOfClothesX);
        _item.clothesY = _cursor.getFloat(_cursorIndexOfClothesY);
        _item.clothesId = _cursor.getInt(_cursorIndexOfClothesId);
        _item.apiclothesId = _cursor.getString(_cursorIndexOfApiclothesId);
        _item.currentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
        _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
        _item.source_id = _cursor.getInt(_cursorIndexOfSourceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The release comes after the cursor is closed, so the pooled object is not reused while
      // this cursor still reads from it.
      _statement.release();
    }
  }

  /**
   * Watches visible photos of one type, largest create_time first. "AND isshow" keeps rows whose
   * isshow is nonzero, so rows holding 0 or NULL are left out. For example, a row with photo_type
   * 2 and isshow 1 appears in getPhotoByType(2). After update(false, its order_no), it is missing
   * from the next list the query produces.
   */
  @Override
  public Flowable<List<Photo>> getPhotoByType(final int photo_type) {
    final String _sql = "SELECT * FROM PHOTO WHERE PHOTO_TYPE == ? AND isshow ORDER BY CREATE_TIME DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // photo_type is a primitive int, so there is no null case. It is bound once here and reused by
    // every re-query of this Flowable.
    _statement.bindLong(_argIndex, photo_type);
    // The table to watch is named as PHOTO, the same spelling the SQL uses.
    return RxRoom.createFlowable(__db, false, new String[]{"PHOTO"}, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIsshow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshow");
          final int _cursorIndexOfColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "color_index");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "http_url");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
          final int _cursorIndexOfResPathClothes = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path_clothes");
          final int _cursorIndexOfResPath = CursorUtil.getColumnIndexOrThrow(_cursor, "res_path");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfPbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_path");
          final int _cursorIndexOfPbCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pb_count");
          final int _cursorIndexOfBlur = CursorUtil.getColumnIndexOrThrow(_cursor, "blur");
          final int _cursorIndexOfColorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "color_level");
          final int _cursorIndexOfCheekingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "cheeking_level");
          final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIsDressing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dressing");
          final int _cursorIndexOfIsBeautiful = CursorUtil.getColumnIndexOrThrow(_cursor, "is_beautiful");
          final int _cursorIndexOfClothesScale = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_scale");
          final int _cursorIndexOfClothesX = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_x");
          final int _cursorIndexOfClothesY = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_y");
          final int _cursorIndexOfClothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "clothes_id");
          final int _cursorIndexOfApiclothesId = CursorUtil.getColumnIndexOrThrow(_cursor, "apiclothes_id");
          final int _cursorIndexOfCurrentPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "current_position");
          final int _cursorIndexOfCurrentType = CursorUtil.getColumnIndexOrThrow(_cursor, "current_type");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Photo _item;
            _item = new Photo();
            _item._id = _cursor.getInt(_cursorIndexOfId);
            // Every row here already passed PHOTO_TYPE == ?, so the NULL branch is not reached
            // through this query.
            if (_cursor.isNull(_cursorIndexOfPhotoType)) {
              _item.photoType = null;
            } else {
              _item.photoType = _cursor.getInt(_cursorIndexOfPhotoType);
            }
            _item.orderNo = _cursor.getString(_cursorIndexOfOrderNo);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _item.isSelected = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsshow);
            // Every row here passed the isshow filter, so it reads as true unless the row changed
            // between filter and read within the same cursor.
            _item.isshow = _tmp_1 != 0;
            _item.colorIndex = _cursor.getInt(_cursorIndexOfColorIndex);
            _item.httpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            _item.originPath = _cursor.getString(_cursorIndexOfOriginPath);
            _item.resPathClothes = _cursor.getString(_cursorIndexOfResPathClothes);
            _item.resPath = _cursor.getString(_cursorIndexOfResPath);
            _item.path = _cursor.getString(_cursorIndexOfPath);
            _item.pbPath = _cursor.getString(_cursorIndexOfPbPath);
            _item.pbCount = _cursor.getInt(_cursorIndexOfPbCount);
            _item.blur = _cursor.getFloat(_cursorIndexOfBlur);
            _item.colorLevel = _cursor.getFloat(_cursorIndexOfColorLevel);
            _item.cheekingLevel = _cursor.getFloat(_cursorIndexOfCheekingLevel);
            _item.bgColor = _cursor.getString(_cursorIndexOfBgColor);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDressing);
            _item.isDressing = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBeautiful);
            _item.isBeautiful = _tmp_3 != 0;
            _item.clothesScale = _cursor.getFloat(_cursorIndexOfClothesScale);
            _item.clothesX = _cursor.getFloat(_cursorIndexOfClothesX);
            _item.clothesY = _cursor.getFloat(_cursorIndexOfClothesY);
            _item.clothesId = _cursor.getInt(_cursorIndexOfClothesId);
            _item.apiclothesId = _cursor.getString(_cursorIndexOfApiclothesId);
            _item.currentPosition = _cursor.getInt(_cursorIndexOfCurrentPosition);
            _item.currentType = _cursor.getInt(_cursorIndexOfCurrentType);
            _item.source_id = _cursor.getInt(_cursorIndexOfSourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; finalize below releases the query object later.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The shared query object goes back to the pool only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, for example on a duplicate _id
   * under OR ABORT, none of the list is kept. An empty list inserts nothing.
   */
  @Override
  public void insert(final List<Photo> photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT once for each element, in list order. The new row ids are not
      // returned to the caller.
      __insertionAdapterOfPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Full-row update matched by _id, using the bind layout of __updateAdapterOfPhoto. A failure
   * inside handle leaves the transaction unmarked, so endTransaction rolls the change back.
   */
  @Override
  public void update(final Photo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPhoto.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insert(List), with the same transaction and conflict behaviour.
   */
  @Override
  public void insert(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets photo_type and isshow on rows matching both order_no and bg_color. For example, update(3,
   * true, "A1", "white") changes every row with order_no A1 and bg_color white, and leaves an A1
   * row with another colour alone.
   */
  @Override
  public void update(final int photo_type, final boolean isshow, final String order_no,
      final String bg_color) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction begins. Each index follows the placeholder order
    // in the SQL, so reordering the SQL means reordering these bindings.
    _stmt.bindLong(_argIndex, photo_type);
    _argIndex = 2;
    final int _tmp;
    _tmp = isshow ? 1 : 0;
    // isshow is stored as 1 or 0, the same mapping the adapters use.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (order_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, order_no);
    }
    _argIndex = 4;
    if (bg_color == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bg_color);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, and a filter that matches nothing is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs even when the update throws, so the shared statement is never left checked
      // out.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Like the four-argument update, but it also writes is_selected. The parameter order differs:
   * both booleans come before the two strings.
   */
  @Override
  public void update(final int photo_type, final boolean isshow, final boolean is_selected,
      final String order_no, final String bg_color) {
    __db.assertNotSuspendingTransaction();
    // Uses a statement holder separate from the four-argument form, because its SQL has a fifth
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, photo_type);
    _argIndex = 2;
    final int _tmp;
    _tmp = isshow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = is_selected ? 1 : 0;
    // is_selected is bound as 1 or 0 at index 3, between isshow and the order number.
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    if (order_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, order_no);
    }
    _argIndex = 5;
    if (bg_color == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bg_color);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns this overload's own statement to its holder, on success and on failure.
      __preparedStmtOfUpdate_1.release(_stmt);
    }
  }

  /**
   * Shows or hides every photo with one order number. A null order_no binds NULL and so changes no
   * rows.
   */
  @Override
  public void update(final boolean isshow, final String order_no) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_2.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isshow ? 1 : 0;
    // The single flag takes index 1 and the order number takes index 2, following the SQL.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (order_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, order_no);
    }
    __db.beginTransaction();
    try {
      // Affects any number of rows, including zero, inside one transaction. A failure rolls back
      // every row it changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to __preparedStmtOfUpdate_2 after the transaction has ended.
      __preparedStmtOfUpdate_2.release(_stmt);
    }
  }
}
