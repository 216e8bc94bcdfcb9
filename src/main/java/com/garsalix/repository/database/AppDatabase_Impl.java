/*
 * Implements AppDatabase for Room. createOpenHelper builds the SQLite open helper, whose delegate
 * creates, drops, opens and validates the Photo, Size and HotSize tables at schema version 8.
 * createInvalidationTracker registers the same three tables for change tracking, and
 * clearAllTables empties them in one transaction. The DAO getters lazily build one PhotoDao_Impl
 * and one SizeDao_Impl per database instance, passing this database to each. Table names, column
 * definitions, the identity hash and the version recur across these methods and in AppDatabase's
 * annotation, so a schema change must be made consistently everywhere or onValidateSchema will
 * report a mismatch.
 */
package com.garsalix.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garsalix.repository.database.photo.PhotoDao;
import com.garsalix.repository.database.photo.PhotoDao_Impl;
import com.garsalix.repository.database.size.SizeDao;
import com.garsalix.repository.database.size.SizeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
	// Volatile so the unsynchronized null check in photoDao() sees a fully constructed DAO
	// published by another thread.
	public volatile PhotoDao _photoDao;

	public volatile SizeDao _sizeDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The delegate's version 8 is compared with the file's stored version to decide whether
		// migrations run. The first hash after the delegate must equal the one written to
		// room_master_table in createAllTables. RoomOpenHelper also accepts the second, legacy
		// hash when opening an existing file.
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				// Photo's only key is the autoincrement _id; columns declared without NOT NULL
				// here must also be marked nullable in onValidateSchema, or validation fails.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_type` INTEGER, `order_no` TEXT, `is_selected` INTEGER NOT NULL, `isshow` INTEGER NOT NULL, `color_index` INTEGER NOT NULL, `http_url` TEXT, `origin_path` TEXT, `res_path_clothes` TEXT, `res_path` TEXT, `path` TEXT, `pb_path` TEXT, `pb_count` INTEGER NOT NULL, `blur` REAL NOT NULL, `color_level` REAL NOT NULL, `cheeking_level` REAL NOT NULL, `bg_color` TEXT, `title` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `is_dressing` INTEGER NOT NULL, `is_beautiful` INTEGER NOT NULL, `clothes_scale` REAL NOT NULL, `clothes_x` REAL NOT NULL, `clothes_y` REAL NOT NULL, `clothes_id` INTEGER NOT NULL, `apiclothes_id` TEXT, `current_position` INTEGER NOT NULL, `current_type` INTEGER NOT NULL, `source_id` INTEGER NOT NULL)");
				// Size and HotSize both use spec as their primary key, so inserting a second row
				// with the same spec conflicts within that table.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
				// HotSize repeats every Size column and adds orderId, which is neither a key nor
				// indexed.
				_db.execSQL("CREATE TABLE IF NOT EXISTS `HotSize` (`orderId` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
				_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE on the fixed id keeps exactly one row, so recreating tables
				// overwrites the stored identity hash instead of adding a second one.
				_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94429cac2de9b0403591ef094e9d2562')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				// Runs when a destructive migration wipes the schema; all three tables are dropped
				// before createAllTables rebuilds them.
				_db.execSQL("DROP TABLE IF EXISTS `Photo`");
				_db.execSQL("DROP TABLE IF EXISTS `Size`");
				_db.execSQL("DROP TABLE IF EXISTS `HotSize`");
				// mCallbacks holds the callbacks registered on the database builder and may be
				// null when none were added.
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onDestructiveMigration(_db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onCreate(_db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// mDatabase has to be set before the invalidation tracker is initialised, because
				// the tracker works against that open database.
				mDatabase = _db;
				internalInitInvalidationTracker(_db);
				if (mCallbacks != null) {
					for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
						mCallbacks.get(_i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes any full-text-search sync triggers in the file before migration steps
				// alter tables, so those steps do not fire them.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				// The expected Photo schema: each Column takes the name, SQL type, not-null flag,
				// primary key position (1 only for _id, 0 elsewhere) and no default value. The map
				// capacity 31 equals the column count.
				final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(31);
				_columnsPhoto.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("photo_type", new TableInfo.Column("photo_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("isshow", new TableInfo.Column("isshow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("color_index", new TableInfo.Column("color_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("http_url", new TableInfo.Column("http_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("origin_path", new TableInfo.Column("origin_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("res_path_clothes", new TableInfo.Column("res_path_clothes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("res_path", new TableInfo.Column("res_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("pb_path", new TableInfo.Column("pb_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("pb_count", new TableInfo.Column("pb_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("blur", new TableInfo.Column("blur", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("color_level", new TableInfo.Column("color_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("cheeking_level", new TableInfo.Column("cheeking_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("bg_color", new TableInfo.Column("bg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("is_dressing", new TableInfo.Column("is_dressing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("is_beautiful", new TableInfo.Column("is_beautiful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("clothes_scale", new TableInfo.Column("clothes_scale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("clothes_x", new TableInfo.Column("clothes_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("clothes_y", new TableInfo.Column("clothes_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("clothes_id", new TableInfo.Column("clothes_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("apiclothes_id", new TableInfo.Column("apiclothes_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("current_position", new TableInfo.Column("current_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("current_type", new TableInfo.Column("current_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsPhoto.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoPhoto = new TableInfo("Photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
				// TableInfo.read loads the table's real structure from SQLite, and equals compares
				// columns, foreign keys and indices; any difference, including nullability, fails
				// validation.
				final TableInfo _existingPhoto = TableInfo.read(_db, "Photo");
				if (!_infoPhoto.equals(_existingPhoto)) {
					// Returning a failed result stops at the first bad table, so the message names
					// only Photo even if Size or HotSize also differ.
					return new RoomOpenHelper.ValidationResult(false, "Photo(com.garsalix.repository.database.photo.Photo).\n"
							+ " Expected:\n" + _infoPhoto + "\n"
							+ " Found:\n" + _existingPhoto);
				}
				// Expected Size schema with 14 columns, checked only after Photo has passed.
				final HashMap<String, TableInfo.Column> _columnsSize = new HashMap<String, TableInfo.Column>(14);
				_columnsSize.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("is_print", new TableInfo.Column("is_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("width_mm", new TableInfo.Column("width_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("height_mm", new TableInfo.Column("height_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("dpi", new TableInfo.Column("dpi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				// spec carries primary key position 1, matching PRIMARY KEY(`spec`) in the create
				// statement.
				_columnsSize.put("spec", new TableInfo.Column("spec", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("print_paper", new TableInfo.Column("print_paper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("print_layout", new TableInfo.Column("print_layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsSize.put("hex_colors", new TableInfo.Column("hex_colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysSize = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesSize = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoSize = new TableInfo("Size", _columnsSize, _foreignKeysSize, _indicesSize);
				final TableInfo _existingSize = TableInfo.read(_db, "Size");
				if (!_infoSize.equals(_existingSize)) {
					return new RoomOpenHelper.ValidationResult(false, "Size(com.garsalix.repository.database.size.Size).\n"
							+ " Expected:\n" + _infoSize + "\n"
							+ " Found:\n" + _existingSize);
				}
				// Expected HotSize schema with 15 columns: the 14 Size columns plus orderId.
				final HashMap<String, TableInfo.Column> _columnsHotSize = new HashMap<String, TableInfo.Column>(15);
				_columnsHotSize.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("is_print", new TableInfo.Column("is_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("width_mm", new TableInfo.Column("width_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("height_mm", new TableInfo.Column("height_mm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("dpi", new TableInfo.Column("dpi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("spec", new TableInfo.Column("spec", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("print_paper", new TableInfo.Column("print_paper", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("print_layout", new TableInfo.Column("print_layout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("tips", new TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				_columnsHotSize.put("hex_colors", new TableInfo.Column("hex_colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
				final HashSet<TableInfo.ForeignKey> _foreignKeysHotSize = new HashSet<TableInfo.ForeignKey>(0);
				final HashSet<TableInfo.Index> _indicesHotSize = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoHotSize = new TableInfo("HotSize", _columnsHotSize, _foreignKeysHotSize, _indicesHotSize);
				final TableInfo _existingHotSize = TableInfo.read(_db, "HotSize");
				if (!_infoHotSize.equals(_existingHotSize)) {
					return new RoomOpenHelper.ValidationResult(false, "HotSize(com.garsalix.repository.database.size.HotSize).\n"
							+ " Expected:\n" + _infoHotSize + "\n"
							+ " Found:\n" + _existingHotSize);
				}
				// Reached only when all three tables match their expected shape.
				return new RoomOpenHelper.ValidationResult(true, null);
			}

			// Nothing is needed after migrations because no full-text-search tables or triggers
			// are declared.
			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {
			}
		}, "94429cac2de9b0403591ef094e9d2562", "0e1f46d386459c0fc294f6490227e1d8");
		// The database file name comes from the builder configuration; a null name opens an
		// in-memory database.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name)
				.callback(_openCallback)
				.build();
		// The configured factory, not this class, decides which SQLite open helper implementation
		// backs the database.
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because the schema has no full-text-search shadow tables and no
		// views.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Only these three table names can trigger observer notifications, so a new table must be
		// added here as well as in createAllTables.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Photo", "Size", "HotSize");
	}

	@Override
	public void clearAllTables() {
		// Throws when called on the main thread, unless the builder allowed main-thread queries.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// Running the three deletes in one transaction means either all tables are emptied or,
			// on failure, none are.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `Photo`");
			_db.execSQL("DELETE FROM `Size`");
			_db.execSQL("DELETE FROM `HotSize`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// The cursor from the checkpoint query is closed at once; it is run only to flush the
			// write-ahead log into the main file before vacuuming.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was
			// itself called inside an outer transaction.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public PhotoDao photoDao() {
		// The fast path skips locking once the DAO exists; the null check inside the synchronized
		// block keeps two racing threads from each creating a PhotoDao_Impl.
		if (_photoDao != null) {
			return _photoDao;
		} else {
			synchronized (this) {
				if(_photoDao == null) {
					_photoDao = new PhotoDao_Impl(this);
				}
				return _photoDao;
			}
		}
	}

	@Override
	public SizeDao sizeDao() {
		// Uses the same double-checked pattern as photoDao(), locking on the same monitor, so one
		// SizeDao_Impl serves both the Size and HotSize tables.
		if (_sizeDao != null) {
			return _sizeDao;
		} else {
			synchronized (this) {
				if(_sizeDao == null) {
					_sizeDao = new SizeDao_Impl(this);
				}
				return _sizeDao;
			}
		}
	}
}
