/*
 * Constructs MainViewModel for Dagger from four providers: Persistence, AppAuthController,
 * LogoutController and GlobalEventsController. Unlike several of the view-model factories in this
 * package, it takes no SavedStateHandle. create() stores the providers in a new factory. Each
 * get() resolves all four in constructor order and passes them to newInstance(), which calls the
 * constructor.
 */
package com.syrivan.smarthome.viewmodel;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;
import com.syrivan.smarthome.controller.LogoutController;
import com.syrivan.smarthome.controller.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The factory holds providers rather than instances, so each dependency is fetched only when
   * get() runs. The scope of each binding decides whether the same object comes back each time.
   */
  private final Provider<Persistence> persistenceProvider;

  private final Provider<AppAuthController> appAuthControllerProvider;

  private final Provider<LogoutController> logoutControllerProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  public MainViewModel_Factory(Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    this.persistenceProvider = persistenceProvider;
    this.appAuthControllerProvider = appAuthControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call builds a new MainViewModel. The four arguments have distinct types, so a
    // misordered call fails to compile rather than passing the wrong dependency.
    return newInstance(persistenceProvider.get(), appAuthControllerProvider.get(), logoutControllerProvider.get(), globalEventsControllerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Persistence> persistenceProvider,
      Provider<AppAuthController> appAuthControllerProvider,
      Provider<LogoutController> logoutControllerProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    return new MainViewModel_Factory(persistenceProvider, appAuthControllerProvider, logoutControllerProvider, globalEventsControllerProvider);
  }

  /**
   * Static entry point that builds MainViewModel from dependencies the caller already holds,
   * skipping the providers.
   */
  public static MainViewModel newInstance(Persistence persistence,
      AppAuthController appAuthController, LogoutController logoutController,
      GlobalEventsController globalEventsController) {
    return new MainViewModel(persistence, appAuthController, logoutController, globalEventsController);
  }
}
