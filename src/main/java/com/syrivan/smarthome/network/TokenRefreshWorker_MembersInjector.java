/*
 * Fills the AppAuthController and Persistence fields of an already constructed TokenRefreshWorker.
 * injectMembers resolves both providers on each call and delegates to the two static setters,
 * which TokenRefreshWorker_Factory also calls directly with values it resolved itself.
 */
package com.syrivan.smarthome.network;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRefreshWorker_MembersInjector implements MembersInjector<TokenRefreshWorker> {
  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<Persistence> persistenceProvider;

  public TokenRefreshWorker_MembersInjector(Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider) {
    this.authControllerProvider = authControllerProvider;
    this.persistenceProvider = persistenceProvider;
  }

  public static MembersInjector<TokenRefreshWorker> create(
      Provider<AppAuthController> authControllerProvider,
      Provider<Persistence> persistenceProvider) {
    return new TokenRefreshWorker_MembersInjector(authControllerProvider, persistenceProvider);
  }

  @Override
  public void injectMembers(TokenRefreshWorker instance) {
    injectAuthController(instance, authControllerProvider.get());
    injectPersistence(instance, persistenceProvider.get());
  }

  /**
   * Writes the field directly, so authController must stay accessible from this package; making it
   * private would break this assignment.
   */
  public static void injectAuthController(TokenRefreshWorker instance,
      AppAuthController authController) {
    instance.authController = authController;
  }

  /**
   * Overwrites any value already in persistence; calling it twice leaves the last value passed.
   */
  public static void injectPersistence(TokenRefreshWorker instance, Persistence persistence) {
    instance.persistence = persistence;
  }
}
