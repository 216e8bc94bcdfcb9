/*
 * Stores and reads two record kinds, Size and HotSize, in a Room-managed SQLite database. Results
 * come back as RxJava Single and Flowable streams, or as plain lists. The constructor builds one
 * insertion adapter per table and one reusable delete statement per delete method, all bound to
 * the same database handle. Every write wraps its statement in a begin, mark-successful, end
 * transaction. The reads share one row-to-object mapping and turn the colors and hex_colors text
 * back through the same StringConverter that inserts use to write them. Flowable reads keep their
 * pooled query for the stream's life and re-run it when the watched table changes, while the Sync
 * reads run once on the caller's thread and hand their query back at once.
 */
package com.garsalix.repository.database.size;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SizeDao against one RoomDatabase. The unchecked and deprecation warnings are
 * suppressed for the whole class, so new code added here gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SizeDao_Impl implements SizeDao {
  // Database handle that every adapter, shared statement and query in this class runs against;
  // each transaction is begun and ended on it.
  public final RoomDatabase __db;

  // One converter instance shared by all inserts and reads. objectToString turns colors and
  // hex_colors into text before binding, and stringToObject turns stored text back on read, so the
  // two must stay inverse for a value to survive a round trip.
  public final StringConverter __stringConverter = new StringConverter();

  // Prepares and binds the 14-column INSERT into the Size table; its bind method decides which
  // placeholder each field fills.
  public final EntityInsertionAdapter<Size> __insertionAdapterOfSize;

  // Same role for HotSize, whose column list has one more entry, orderId, in first position.
  public final EntityInsertionAdapter<HotSize> __insertionAdapterOfHotSize;

  // Each SharedSQLiteStatement holds one DELETE that is acquired and released around every call,
  // so the same statement object is reused across calls instead of built anew each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSizeBySpec;

  // HotSize delete filtered by spec, used only by deleteHotSizeBySpec.
  public final SharedSQLiteStatement __preparedStmtOfDeleteHotSizeBySpec;

  // HotSize delete filtered by orderId, used only by deleteHotSizeByOrderId.
  public final SharedSQLiteStatement __preparedStmtOfDeleteHotSizeByOrderId;

  // Builds the two insertion adapters and three delete statements once, so every later call reuses
  // these same objects tied to __db.
  public SizeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSize = new EntityInsertionAdapter<Size>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means that on a constraint conflict SQLite aborts this statement, undoes its
        // change and reports an error, so the insert fails rather than replacing or skipping the
        // row. The 14 names here must line up with the 14 placeholders and with the bind indexes
        // below.
        return "INSERT OR ABORT INTO `Size` (`tab`,`is_print`,`width`,`height`,`width_mm`,`height_mm`,`name`,`dpi`,`spec`,`print_paper`,`print_layout`,`tips`,`colors`,`hex_colors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by 1-based position matching the column list above. Each nullable String is
      // bound as SQL NULL when null, so a null field is stored as NULL rather than as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, Size value) {
        // tab through print_layout are ints passed to bindLong; widening int to long keeps every
        // value unchanged.
        stmt.bindLong(1, value.tab);
        stmt.bindLong(2, value.is_print);
        stmt.bindLong(3, value.width);
        stmt.bindLong(4, value.height);
        stmt.bindLong(5, value.width_mm);
        stmt.bindLong(6, value.height_mm);
        // name is position 7 here but 8 in the HotSize binder, because HotSize puts orderId first;
        // adding a column to one list shifts every later index in that binder.
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        stmt.bindLong(8, value.dpi);
        stmt.bindLong(9, value.spec);
        if (value.print_paper == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.print_paper);
        }
        stmt.bindLong(11, value.print_layout);
        if (value.tips == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.tips);
        }
        // The converter's output is null-checked on its own, so colors is stored as NULL whenever
        // objectToString returns null, whatever the field held.
        final String _tmp;
        _tmp = __stringConverter.objectToString(value.colors);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringConverter.objectToString(value.hex_colors);
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    // Mirrors the Size adapter with every index raised by one after orderId at position 1; for
    // example dpi binds at 8 for Size and 9 here, and hex_colors at 14 versus 15.
    this.__insertionAdapterOfHotSize = new EntityInsertionAdapter<HotSize>(__db) {
      @Override
      public String createQuery() {
        // 15 names against 15 placeholders; as with Size, OR ABORT makes a constraint conflict
        // fail the insert with an error.
        return "INSERT OR ABORT INTO `HotSize` (`orderId`,`tab`,`is_print`,`width`,`height`,`width_mm`,`height_mm`,`name`,`dpi`,`spec`,`print_paper`,`print_layout`,`tips`,`colors`,`hex_colors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotSize value) {
        stmt.bindLong(1, value.orderId);
        stmt.bindLong(2, value.tab);
        stmt.bindLong(3, value.is_print);
        stmt.bindLong(4, value.width);
        stmt.bindLong(5, value.height);
        stmt.bindLong(6, value.width_mm);
        stmt.bindLong(7, value.height_mm);
        if (value.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.name);
        }
        stmt.bindLong(9, value.dpi);
        stmt.bindLong(10, value.spec);
        if (value.print_paper == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.print_paper);
        }
        stmt.bindLong(12, value.print_layout);
        if (value.tips == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.tips);
        }
        // Same converter path as for Size, landing at positions 14 and 15 instead of 13 and 14.
        final String _tmp;
        _tmp = __stringConverter.objectToString(value.colors);
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringConverter.objectToString(value.hex_colors);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
      }
    };
    // SQLite matches table names without regard to case, so size here is the same table as `Size`
    // in the insert. Every row whose spec equals the bound value is removed, not just one.
    this.__preparedStmtOfDeleteSizeBySpec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM size WHERE spec=?";
        return _query;
      }
    };
    // Removes all HotSize rows sharing a spec; the remaining rows keep their orderId values, so
    // gaps can remain in that sequence.
    this.__preparedStmtOfDeleteHotSizeBySpec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HotSize WHERE spec=?";
        return _query;
      }
    };
    // Deletes by orderId, the same column the HotSize reads sort by.
    this.__preparedStmtOfDeleteHotSizeByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HotSize WHERE orderId=?";
        return _query;
      }
    };
  }

  // Nothing touches the database until the Single is subscribed, because fromCallable defers the
  // call. The subscriber then receives the new row's rowid from insertAndReturnId, and subscribing
  // twice inserts twice.
  @Override
  public Single<Long> insert(final Size size) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps the insert so that if insertAndReturnId throws,
        // setTransactionSuccessful is skipped, endTransaction in finally rolls the write back, and
        // the error reaches the subscriber.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSize.insertAndReturnId(size);
          // Must come after the insert and before endTransaction; ending without this mark rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Same deferred, transactional insert as the Size overload, but through the HotSize adapter;
  // emits the new rowid.
  @Override
  public Single<Long> insert(final HotSize size) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHotSize.insertAndReturnId(size);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows deleted. A spec with no rows gives 0, which is a normal result, not
  // an error.
  @Override
  public Single<Integer> deleteSizeBySpec(final int spec) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared statement; it is released in finally after endTransaction,
        // so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSizeBySpec.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder; the int spec is widened to long for binding.
        _stmt.bindLong(_argIndex, spec);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the DELETE changed; for example three Size
          // rows with spec 5 give 3.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release runs even when the delete throws, so the shared statement is always handed
          // back.
          __preparedStmtOfDeleteSizeBySpec.release(_stmt);
        }
      }
    });
  }

  // Same acquire, bind, transaction and release pattern against HotSize filtered by spec; emits
  // the rows deleted.
  @Override
  public Single<Integer> deleteHotSizeBySpec(final int spec) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHotSizeBySpec.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, spec);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHotSizeBySpec.release(_stmt);
        }
      }
    });
  }

  // Deletes HotSize rows by orderId in the same pattern and emits the count, 0 if no row had that
  // orderId.
  @Override
  public Single<Integer> deleteHotSizeByOrderId(final int orderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHotSizeByOrderId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHotSizeByOrderId.release(_stmt);
        }
      }
    });
  }

  // Returns a stream that re-queries whenever the size table is invalidated and emits the full
  // matching list each time, not a diff. The query is bound once at call time, and that same bound
  // statement is reused on every re-run.
  @Override
  public Flowable<List<Size>> getSizeByName(final String name) {
    final String _sql = "SELECT * FROM size WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and name=NULL is never true in SQL, so a null argument yields an
    // empty list, not the rows whose name is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The false flag runs the query outside a transaction; the string array names the only table
    // whose changes trigger a re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"size"}, new Callable<List<Size>>() {
      @Override
      public List<Size> call() throws Exception {
        // Each run of the callable opens a fresh cursor over the bound query and closes it in
        // finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run instead of assumed from SELECT *.
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails loudly
          // instead of filling the wrong field.
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
          final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
          final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
          // Capacity comes from the row count so the list does not grow while rows are appended; 0
          // rows give an empty list, never null.
          final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            final Size _item;
            _item = new Size();
            // Integer columns are read with getInt; on Android's SQLite cursor a NULL in such a
            // column comes back as 0.
            _item.tab = _cursor.getInt(_cursorIndexOfTab);
            _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
            _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
            // Text columns keep NULL as a Java null.
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
            _item.spec = _cursor.getInt(_cursorIndexOfSpec);
            _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
            _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
            _item.tips = _cursor.getString(_cursorIndexOfTips);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            // colors and hex_colors pass through stringToObject, the reverse of the objectToString
            // step used on insert.
            _item.colors = __stringConverter.stringToObject(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
            _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept for the stream's whole life because every re-run needs it. It
      // goes back to the pool only in finalize, when the callable itself is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every Size row and re-emits the full list after each change to size. There is no ORDER
  // BY, so row order is whatever SQLite returns.
  @Override
  public Flowable<List<Size>> getSizeAll() {
    final String _sql = "SELECT * FROM size ";
    // 0 arguments, so nothing is bound before the stream is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"size"}, new Callable<List<Size>>() {
      @Override
      public List<Size> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
          final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
          final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
          final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Size _item;
            _item = new Size();
            _item.tab = _cursor.getInt(_cursorIndexOfTab);
            _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
            _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
            _item.spec = _cursor.getInt(_cursorIndexOfSpec);
            _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
            _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
            _item.tips = _cursor.getString(_cursorIndexOfTips);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _item.colors = __stringConverter.stringToObject(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
            _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the Size rows whose tab equals the argument. tab is bound once, so a different tab
  // needs a new call and a new stream.
  @Override
  public Flowable<List<Size>> getSizeByTab(final int tab) {
    final String _sql = "SELECT * FROM size WHERE tab=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tab);
    return RxRoom.createFlowable(__db, false, new String[]{"size"}, new Callable<List<Size>>() {
      @Override
      public List<Size> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
          final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
          final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
          final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Size _item;
            _item = new Size();
            _item.tab = _cursor.getInt(_cursorIndexOfTab);
            _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
            _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
            _item.spec = _cursor.getInt(_cursorIndexOfSpec);
            _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
            _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
            _item.tips = _cursor.getString(_cursorIndexOfTips);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _item.colors = __stringConverter.stringToObject(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
            _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams one Size for the spec. When several rows share it only the first row the cursor
  // returns is mapped, and with no ORDER BY which row comes first is not fixed.
  @Override
  public Flowable<Size> getSizeBySpec(final int spec) {
    final String _sql = "SELECT * FROM size WHERE spec=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spec);
    // Watches the whole size table, so any write to it re-runs this lookup and emits again, even
    // if the row for this spec did not change.
    return RxRoom.createFlowable(__db, false, new String[]{"size"}, new Callable<Size>() {
      @Override
      public Size call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
          final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
          final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
          final Size _result;
          // moveToFirst is false on an empty result, which is the case the else branch handles.
          if(_cursor.moveToFirst()) {
            _result = new Size();
            _result.tab = _cursor.getInt(_cursorIndexOfTab);
            _result.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
            _result.width = _cursor.getInt(_cursorIndexOfWidth);
            _result.height = _cursor.getInt(_cursorIndexOfHeight);
            _result.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
            _result.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.dpi = _cursor.getInt(_cursorIndexOfDpi);
            _result.spec = _cursor.getInt(_cursorIndexOfSpec);
            _result.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
            _result.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
            _result.tips = _cursor.getString(_cursorIndexOfTips);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _result.colors = __stringConverter.stringToObject(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
            _result.hex_colors = __stringConverter.stringToObject(_tmp_1);
          } else {
            // No matching row makes the callable return null instead of a Size.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams all HotSize rows sorted by orderId and re-runs when HotSize changes; unlike the Size
  // reads, it watches only that table.
  @Override
  public Flowable<List<HotSize>> getHotSize() {
    // ORDER BY orderId keeps the list in the same ascending order on every emission, which the
    // Size queries do not ensure.
    final String _sql = "SELECT * FROM HotSize ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"HotSize"}, new Callable<List<HotSize>>() {
      @Override
      public List<HotSize> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // orderId is the extra column HotSize has over Size; the other fourteen columns are read
          // exactly as in the Size mapping.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
          final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
          final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
          final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
          final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
          final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
          final List<HotSize> _result = new ArrayList<HotSize>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HotSize _item;
            _item = new HotSize();
            // Because of the ORDER BY, rows stored with orderId 3, 1, 2 arrive here as 1, 2, 3.
            _item.orderId = _cursor.getInt(_cursorIndexOfOrderId);
            _item.tab = _cursor.getInt(_cursorIndexOfTab);
            _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
            _item.width = _cursor.getInt(_cursorIndexOfWidth);
            _item.height = _cursor.getInt(_cursorIndexOfHeight);
            _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
            _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
            _item.spec = _cursor.getInt(_cursorIndexOfSpec);
            _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
            _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
            _item.tips = _cursor.getString(_cursorIndexOfTips);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfColors);
            _item.colors = __stringConverter.stringToObject(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
            _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getSizeByName. It runs the query once on the calling thread, returns
  // the list directly, and follows the same null-name rule.
  @Override
  public List<Size> getSizeByNameSync(final String name) {
    final String _sql = "SELECT * FROM size WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Has the database assert that no suspending transaction is in progress before the blocking
    // query runs.
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread, unlike the Flowable version, whose query waits for a
    // subscriber.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
      final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
      final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
      // Same mapping as the stream reads; an empty result gives an empty list.
      final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Size _item;
        _item = new Size();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
        _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
        _item.spec = _cursor.getInt(_cursorIndexOfSpec);
        _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
        _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
        _item.tips = _cursor.getString(_cursorIndexOfTips);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfColors);
        _item.colors = __stringConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
        _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query is released right away, since nothing runs
      // this statement again after this single read.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the Size rows for one tab; returns an empty list when none match.
  @Override
  public List<Size> getSizeByTabSync(final int tab) {
    final String _sql = "SELECT * FROM size WHERE tab=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tab);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
      final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
      final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
      final List<Size> _result = new ArrayList<Size>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Size _item;
        _item = new Size();
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
        _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
        _item.spec = _cursor.getInt(_cursorIndexOfSpec);
        _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
        _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
        _item.tips = _cursor.getString(_cursorIndexOfTips);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfColors);
        _item.colors = __stringConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
        _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking counterpart of getHotSize with the same ascending orderId order; the query takes no
  // arguments.
  @Override
  public List<HotSize> getHotSizeSync() {
    final String _sql = "SELECT * FROM HotSize ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same suspending-transaction check as the other blocking reads, made before the cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfIsPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_print");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, "width_mm");
      final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_mm");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, "dpi");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfPrintPaper = CursorUtil.getColumnIndexOrThrow(_cursor, "print_paper");
      final int _cursorIndexOfPrintLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "print_layout");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, "hex_colors");
      final List<HotSize> _result = new ArrayList<HotSize>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HotSize _item;
        _item = new HotSize();
        _item.orderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.tab = _cursor.getInt(_cursorIndexOfTab);
        _item.is_print = _cursor.getInt(_cursorIndexOfIsPrint);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.width_mm = _cursor.getInt(_cursorIndexOfWidthMm);
        _item.height_mm = _cursor.getInt(_cursorIndexOfHeightMm);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.dpi = _cursor.getInt(_cursorIndexOfDpi);
        _item.spec = _cursor.getInt(_cursorIndexOfSpec);
        _item.print_paper = _cursor.getString(_cursorIndexOfPrintPaper);
        _item.print_layout = _cursor.getInt(_cursorIndexOfPrintLayout);
        _item.tips = _cursor.getString(_cursorIndexOfTips);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfColors);
        _item.colors = __stringConverter.stringToObject(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
        _item.hex_colors = __stringConverter.stringToObject(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
