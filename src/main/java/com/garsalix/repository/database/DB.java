/*
 * Builds and holds one process-wide Room database stored under the name "capture", and defines the
 * migrations needed to open older files. Callers get the holder through getInstance and call init
 * with a Context. Only after that does getAppDatabase return a database; before it, the result is
 * null. All migrations go to the builder together and Room chains them, so a version-1 file goes
 * 1→7 through MIGRATION_1_7, then 7→8 and 8→9.
 */
package com.garsalix.repository.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database Helper Class
 */
@Deprecated
public class DB {
    /**
     * Holder created lazily by getInstance. It is public and static, so any code can also read or
     * replace it directly.
     */
    public static DB db;
    /**
     * Database built by init. It stays null until init runs and is replaced on each later init
     * call. Being static, every DB instance sees the same one.
     */
    public static AppDatabase appDatabase;

    @Deprecated
    public static DB getInstance() {
        // The outer check skips locking once the holder exists. The inner check, under the class
        // lock, stops two threads that both saw null from each creating a holder.
        if(db == null){
            synchronized (DB.class){
                if(db == null){
                    db = new DB();
                }
            }
        }
        return db;
    }

    @Deprecated
    public AppDatabase getAppDatabase(){
        // Returns whatever init last stored, or null if init has not run.
        return appDatabase;
    }

    public void init(Context context){
        // The application context is used so the database does not keep a passed Activity or other
        // short-lived Context alive. allowMainThreadQueries turns off Room's check that otherwise
        // throws when a query runs on the main thread. Registering all eight migrations gives
        // files at versions 1 through 8 a path to version 9.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "capture")
                .addMigrations(MIGRATION_1_7, MIGRATION_2_7, MIGRATION_3_7, MIGRATION_4_7, MIGRATION_5_7, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Version 8→9 adds two Photo columns. Existing rows get 0 for is_selected, and NULL for
     * color_index because that column allows null and has no default.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite rejects a NOT NULL column added without a non-null default
            database.execSQL("ALTER TABLE PHOTO ADD COLUMN is_selected INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE PHOTO ADD COLUMN color_index INTEGER");
        }
    };

    /**
     * Version 7→8 adds two nullable Photo columns, so existing rows read NULL for photo_type and
     * order_no. SQLite matches table names without regard to case, so PHOTO here and Photo below
     * are the same table.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PHOTO ADD COLUMN photo_type INTEGER");
            database.execSQL("ALTER TABLE PHOTO ADD COLUMN order_no TEXT");
        }
    };

    /**
     * A version-6 file lacks only the two size tables. CREATE TABLE without IF NOT EXISTS fails if
     * a table is already there, so this expects a file with neither table. Both tables have the
     * same layout and are keyed by spec, so inserting a second row with an existing spec value
     * violates the primary key.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Room checks the migrated tables against the schema it expects, so these names, types
            // and NOT NULL flags must match that schema exactly, or opening the database fails.
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };

    /**
     * Each N→7 migration jumps straight to version 7. It repeats every step of the higher-numbered
     * ones and adds the columns its own version lacks: 5→7 adds two Photo columns and the tables,
     * 4→7 adds three more columns, 3→7 adds isshow, 2→7 adds origin_path and pb_count, and 1→7
     * adds is_beautiful. A change to the version-7 schema must be repeated in all six of them.
     */
    public static final Migration MIGRATION_5_7 =  new Migration(5, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // In SQLite, VARCHAR gets TEXT affinity and no length limit, the same as the TEXT
            // columns elsewhere.
            database.execSQL("ALTER TABLE Photo ADD COLUMN  apiclothes_id VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  res_path_clothes VARCHAR");
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };

    /**
     * Starts from version 4: the three columns below, plus everything MIGRATION_5_7 does.
     */
    public static final Migration MIGRATION_4_7 =  new Migration(4, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_position INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_type INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  source_id INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  apiclothes_id VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  res_path_clothes VARCHAR");
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };

    /**
     * Starts from version 3: isshow, plus everything MIGRATION_4_7 does.
     */
    public static final Migration MIGRATION_3_7 = new Migration(3,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Photo ADD COLUMN  isshow INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_position INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_type INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  source_id INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  apiclothes_id VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  res_path_clothes VARCHAR");
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };

    /**
     * Starts from version 2: origin_path and pb_count, plus everything MIGRATION_3_7 does.
     */
    public static final Migration MIGRATION_2_7 = new Migration(2,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Photo ADD COLUMN origin_path VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN pb_count INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  isshow INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_position INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_type INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  source_id INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  apiclothes_id VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  res_path_clothes VARCHAR");
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };

    /**
     * Starts from version 1, the widest jump: is_beautiful, plus everything MIGRATION_2_7 does.
     */
    public static final Migration MIGRATION_1_7 = new Migration(1,7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Photo ADD COLUMN is_beautiful INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN origin_path VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN pb_count INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  isshow INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_position INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  current_type INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  source_id INTEGER");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  apiclothes_id VARCHAR");
            database.execSQL("ALTER TABLE Photo ADD COLUMN  res_path_clothes VARCHAR");
            database.execSQL("CREATE TABLE `HotSize` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
            database.execSQL("CREATE TABLE `Size` (`tab` INTEGER NOT NULL, `is_print` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `width_mm` INTEGER NOT NULL, `height_mm` INTEGER NOT NULL, `name` TEXT, `dpi` INTEGER NOT NULL, `spec` INTEGER NOT NULL, `print_paper` TEXT, `print_layout` INTEGER NOT NULL, `tips` TEXT, `colors` TEXT, `hex_colors` TEXT, PRIMARY KEY(`spec`))");
        }
    };


}
