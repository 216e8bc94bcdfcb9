/*
 * Declares the Room database that holds the Photo, Size and HotSize tables and exposes one DAO for
 * photos and one for both size tables.
 */
package com.garsalix.repository.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.photo.PhotoDao;
import com.garsalix.repository.database.size.HotSize;
import com.garsalix.repository.database.size.Size;
import com.garsalix.repository.database.size.SizeDao;

/**
 * Version 8 must match the version passed to the open helper delegate in AppDatabase_Impl.
 */
@Database(entities = {Photo.class, Size.class, HotSize.class}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
	public abstract PhotoDao photoDao();

	public abstract SizeDao sizeDao();
}
