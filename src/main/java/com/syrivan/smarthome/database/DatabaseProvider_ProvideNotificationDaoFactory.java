/*
 * Turns an AppDatabase provider into a Factory<NotificationDao>. Each get() fetches the database
 * and passes it to DatabaseProvider.provideNotificationDao through the static method below.
 */
package com.syrivan.smarthome.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseProvider.provideNotificationDao; reads the database provider on each
 * get().
 */
public final class DatabaseProvider_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseProvider_ProvideNotificationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is requested here rather than in the constructor, so creating this factory does
    // not build the database.
    return provideNotificationDao(databaseProvider.get());
  }

  public static DatabaseProvider_ProvideNotificationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseProvider_ProvideNotificationDaoFactory(databaseProvider);
  }

  public static NotificationDao provideNotificationDao(AppDatabase database) {
    // A null from provideNotificationDao throws here instead of being injected into consumers.
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.provideNotificationDao(database));
  }
}
