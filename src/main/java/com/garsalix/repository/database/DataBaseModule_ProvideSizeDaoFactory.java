/*
 * Supplies SizeDao for injection. get() takes an AppDatabase from dbProvider on each call and
 * passes it to the module's provideSizeDao.
 */
package com.garsalix.repository.database;

import com.garsalix.repository.database.size.SizeDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBaseModule_ProvideSizeDaoFactory implements Provider<SizeDao> {
  public final DataBaseModule module;

  public final Provider<AppDatabase> dbProvider;

  public DataBaseModule_ProvideSizeDaoFactory(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SizeDao get() {
    // Each call asks dbProvider for the database before building the DAO. Nothing is kept between
    // calls.
    return provideSizeDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideSizeDaoFactory create(DataBaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataBaseModule_ProvideSizeDaoFactory(module, dbProvider);
  }

  public static SizeDao provideSizeDao(DataBaseModule instance, AppDatabase db) {
    // If the module returns null, a NullPointerException is thrown here instead of the DAO
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSizeDao(db));
  }
}
