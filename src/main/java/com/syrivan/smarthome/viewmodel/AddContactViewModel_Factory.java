/*
 * Builds AddContactViewModel objects from an AppAuthController provider and a
 * GlobalEventsController provider. get() draws one value from each provider, in that order, and
 * passes them to newInstance. newInstance calls the constructor, so each get() returns a new view
 * model. create only wraps the two providers in a factory.
 */
package com.syrivan.smarthome.viewmodel;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactViewModel_Factory implements Factory<AddContactViewModel> {
  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public AddContactViewModel_Factory(Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.authControllerProvider = authControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public AddContactViewModel get() {
    return newInstance(authControllerProvider.get(), eventsControllerProvider.get());
  }

  public static AddContactViewModel_Factory create(
      Provider<AppAuthController> authControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new AddContactViewModel_Factory(authControllerProvider, eventsControllerProvider);
  }

  /**
   * Takes controllers that are already built, so callers holding them can skip the providers
   * entirely.
   */
  public static AddContactViewModel newInstance(AppAuthController authController,
      GlobalEventsController eventsController) {
    return new AddContactViewModel(authController, eventsController);
  }
}
