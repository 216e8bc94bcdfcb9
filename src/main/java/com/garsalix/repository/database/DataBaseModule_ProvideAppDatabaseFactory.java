/*
 * Supplies AppDatabase for injection. get() takes a Context from contextProvider on each call,
 * passes it to the module's provideAppDatabase and returns the result.
 */
package com.garsalix.repository.database;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBaseModule_ProvideAppDatabaseFactory implements Provider<AppDatabase> {
  public final DataBaseModule module;

  public final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so every get() call runs the module method again.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(DataBaseModule instance, Context context) {
    // A null result from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
