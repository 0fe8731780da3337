/*
 * Adapts a Context provider into a Factory<AppDatabase>. Each get() fetches a Context and hands it
 * to DatabaseProvider.provideDatabase through the static method below.
 */
package com.syrivan.smarthome.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseProvider.provideDatabase; the component keeps the one instance.
 */
public final class DatabaseProvider_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseProvider_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is fetched on each call, not in the constructor, so no Context is requested
    // until a database is needed.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseProvider_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseProvider_ProvideDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideDatabase(Context context) {
    // Throws if provideDatabase returns null, instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideDatabase(context));
  }
}
