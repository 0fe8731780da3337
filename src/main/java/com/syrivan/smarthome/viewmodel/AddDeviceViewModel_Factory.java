/*
 * Builds AddDeviceViewModel objects from six providers: a SavedStateHandle, an AppAuthController,
 * the Application, an IntegrationController, a GlobalEventsController and a Persistence. The
 * constructor only stores the providers. get() draws one value from each and forwards them to
 * newInstance, which calls the view model constructor. Every get() therefore yields a new
 * AddDeviceViewModel, while any sharing of dependencies depends on what each provider returns.
 */
package com.syrivan.smarthome.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;
import com.syrivan.smarthome.controller.IntegrationController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceViewModel_Factory implements Factory<AddDeviceViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AppAuthController> authControllerProvider;

  /**
   * Supplies the Application, which newInstance passes on as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IntegrationController> integrationControllerProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  private final Provider<Persistence> persistenceProvider;

  /**
   * Each parameter is stored under the field of the same name, and create passes the parameters
   * through in this same order.
   */
  public AddDeviceViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider, Provider<Application> contextProvider,
      Provider<IntegrationController> integrationControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<Persistence> persistenceProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.contextProvider = contextProvider;
    this.integrationControllerProvider = integrationControllerProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, handle
    // first and persistence last, with one call each per get().
    return newInstance(handleProvider.get(), authControllerProvider.get(), contextProvider.get(), integrationControllerProvider.get(), eventsControllerProvider.get(), persistenceProvider.get());
  }

  public static AddDeviceViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AppAuthController> authControllerProvider, Provider<Application> contextProvider,
      Provider<IntegrationController> integrationControllerProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<Persistence> persistenceProvider) {
    return new AddDeviceViewModel_Factory(handleProvider, authControllerProvider, contextProvider, integrationControllerProvider, eventsControllerProvider, persistenceProvider);
  }

  /**
   * Parameter order matches the AddDeviceViewModel constructor call below, and lets a caller
   * holding ready-made objects build the view model without any provider.
   */
  public static AddDeviceViewModel newInstance(SavedStateHandle handle,
      AppAuthController authController, Application context,
      IntegrationController integrationController, GlobalEventsController eventsController,
      Persistence persistence) {
    return new AddDeviceViewModel(handle, authController, context, integrationController, eventsController, persistence);
  }
}
