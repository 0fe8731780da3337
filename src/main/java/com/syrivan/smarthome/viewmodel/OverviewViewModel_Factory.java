/*
 * Constructs OverviewViewModel for Dagger from five providers: the Application, Persistence,
 * GlobalEventsController, AppAuthController and FancyDateUtil. The constructor and create() only
 * keep the providers. get() resolves all five on each call and passes them, in constructor order,
 * to newInstance(). Callers that already hold the instances can call newInstance() directly.
 */
package com.syrivan.smarthome.viewmodel;

import android.app.Application;

import com.syrivan.smarthome.controller.AppAuthController;
import com.syrivan.smarthome.controller.GlobalEventsController;
import com.syrivan.smarthome.controller.Persistence;
import com.syrivan.smarthome.utils.FancyDateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  /**
   * The view model receives the Application object as its context rather than a SavedStateHandle,
   * so this factory gives it no per-screen saved state.
   */
  private final Provider<Application> contextProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  private final Provider<AppAuthController> authControllerProvider;

  private final Provider<FancyDateUtil> fancyDateUtilProvider;

  public OverviewViewModel_Factory(Provider<Application> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<FancyDateUtil> fancyDateUtilProvider) {
    this.contextProvider = contextProvider;
    this.persistenceProvider = persistenceProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.fancyDateUtilProvider = fancyDateUtilProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Five providers are resolved per call, and each returns whatever the scope of its binding
    // dictates. The resulting OverviewViewModel is always new.
    return newInstance(contextProvider.get(), persistenceProvider.get(), eventsControllerProvider.get(), authControllerProvider.get(), fancyDateUtilProvider.get());
  }

  public static OverviewViewModel_Factory create(Provider<Application> contextProvider,
      Provider<Persistence> persistenceProvider,
      Provider<GlobalEventsController> eventsControllerProvider,
      Provider<AppAuthController> authControllerProvider,
      Provider<FancyDateUtil> fancyDateUtilProvider) {
    return new OverviewViewModel_Factory(contextProvider, persistenceProvider, eventsControllerProvider, authControllerProvider, fancyDateUtilProvider);
  }

  /**
   * The argument types are all distinct, so reordering them here or in get() fails at compile
   * time.
   */
  public static OverviewViewModel newInstance(Application context, Persistence persistence,
      GlobalEventsController eventsController, AppAuthController authController,
      FancyDateUtil fancyDateUtil) {
    return new OverviewViewModel(context, persistence, eventsController, authController, fancyDateUtil);
  }
}
