/*
 * Supplies PhotoDao for injection. get() takes an AppDatabase from dbProvider on each call and
 * passes it to the module's providePhotoDao.
 */
package com.garsalix.repository.database;

import com.garsalix.repository.database.photo.PhotoDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBaseModule_ProvidePhotoDaoFactory implements Provider<PhotoDao> {
  public final DataBaseModule module;

  public final Provider<AppDatabase> dbProvider;

  public DataBaseModule_ProvidePhotoDaoFactory(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PhotoDao get() {
    // The database is resolved first, so each DAO request also triggers the database provider.
    return providePhotoDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvidePhotoDaoFactory create(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataBaseModule_ProvidePhotoDaoFactory(module, dbProvider);
  }

  public static PhotoDao providePhotoDao(DataBaseModule instance, AppDatabase db) {
    // If the module returns null, a NullPointerException is thrown here instead of the DAO
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoDao(db));
  }
}
