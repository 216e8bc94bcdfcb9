/*
 * Supplies the shared AppDatabase and its PhotoDao and SizeDao to callers.
 */
package com.garsalix.repository.database

import android.content.Context
import com.garsalix.repository.database.photo.PhotoDao
import com.garsalix.repository.database.size.SizeDao

class DataBaseModule {

    fun provideAppDatabase(context: Context): AppDatabase {
        // Ignores context and returns the database held by the DB singleton.
        return DB.getInstance().appDatabase
    }

    fun providePhotoDao(db: AppDatabase): PhotoDao {
        return db.photoDao()
    }

    fun provideSizeDao(db: AppDatabase): SizeDao {
        return db.sizeDao()
    }
}
